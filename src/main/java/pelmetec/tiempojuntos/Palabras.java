/*
 * Singleton of localized words that MainActivity copies from string resources; screens compare
 * Idioma with "En" to pick the date order.
 */
package pelmetec.tiempojuntos;

public class Palabras {

    static  Palabras palabras;

    String Idioma;
    String AñosY;
    String AñoY;
    String Meses;
    String Mes;


    public static Palabras getPalabras(){



        if(palabras==null){
            palabras=new Palabras();
        }
        return palabras;

    }
}
