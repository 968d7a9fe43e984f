/*
 * Serializable state that Ficheros keeps in ani.txt; the field values are the defaults.
 */
package pelmetec.tiempojuntos;

import java.io.Serializable;

public class Animofuego implements Serializable {

    String carita="feliz";
    String fuego="medio";
    int points=0;
}
