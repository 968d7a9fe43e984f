/*
 * Lazily created singleton holding the current Nota and Animofuego; Ficheros swaps them in through
 * the setters on load, and the defaults stay when no file exists.
 */
package pelmetec.tiempojuntos;

public class ManagerNota {

    private static ManagerNota mana;

    public Nota nota=new Nota();
    public Animofuego animofuego=new Animofuego();

    public static ManagerNota getManager(){
        if(mana==null){
            mana=new ManagerNota();
        }
        return mana;
    }

    public Nota getNota() {
        return nota;
    }

    public void setNota(Nota nota) {
        this.nota = nota;
    }

    public Animofuego getAnimofuego() {
        return animofuego;
    }

    public void setAnimofuego(Animofuego animofuego) {
        this.animofuego = animofuego;
    }
}
