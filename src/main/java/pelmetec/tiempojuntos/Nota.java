/*
 * Serializable note text plus a double that defaults to 3, saved in nota.txt.
 */
package pelmetec.tiempojuntos;

import java.io.Serializable;

public class Nota implements Serializable {

    String nota="";
    double estrellas=3;

}
