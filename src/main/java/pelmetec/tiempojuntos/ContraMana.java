/*
 * Lazily created singleton holding the password text; an empty string means no password is set,
 * which is what MainActivity checks.
 */
package pelmetec.tiempojuntos;

public class ContraMana {

    private static ContraMana mana;
    public String contra="";

    private ContraMana(){

    }

    public static ContraMana getMana(){
        if(mana==null){
            mana=new ContraMana();
        }
        return mana;
    }
}
