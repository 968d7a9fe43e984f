/*
 * Saves and restores the app's shared state as four Java-serialized files in app-private storage:
 * the start-date calendar, the Nota, the Animofuego and the password string. Each read or write
 * method handles one file and then calls the next, so leer and escribir each walk the whole chain
 * in the order fecha, nota, ani, pass. Every step swallows its exceptions, so a missing or
 * unreadable file leaves that in-memory value untouched, and the chain still moves on to the next
 * file.
 */
package pelmetec.tiempojuntos;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;

public class Ficheros {

    /**
     * Singleton references taken when the object is built; the read steps replace values inside
     * these managers rather than returning them.
     */
    ManagerFecha mana =ManagerFecha.getManagerFecha();
    ManagerNota manaNota=ManagerNota.getManager();

    public void leer(MainActivity m){
        try
        {
            ObjectInputStream entrada = new ObjectInputStream(m.openFileInput("fecha.txt"));
            // readObject builds a new calendar object, so after a successful read the manager no
            // longer holds an instance that a screen captured earlier.
            GregorianCalendar obj1 = (GregorianCalendar) entrada.readObject();
            mana.setCalendar(obj1);
            entrada.close();
        }
        catch (Exception e) { }

        leerNota(m);
    }

    public void escribir(MainActivity m){
        try
        {
            ObjectOutputStream salida = new ObjectOutputStream(m.openFileOutput("fecha.txt", Context.MODE_PRIVATE));
            // Before any date is set this writes null, which a later read restores as null.
            salida.writeObject(mana.getCalendar());
            salida.close();
        }
        catch (Exception e) { }

        escribirNota(m);
    }

    public void leerNota(MainActivity m){
        try
        {
            ObjectInputStream entrada = new ObjectInputStream(m.openFileInput("nota.txt"));
            Nota obj1 = (Nota) entrada.readObject();
            manaNota.setNota(obj1);
            entrada.close();
        }
        catch (Exception e) { }

        leerani(m);
    }

    public void escribirNota(MainActivity m){
        try
        {
            ObjectOutputStream salida = new ObjectOutputStream(m.openFileOutput("nota.txt", Context.MODE_PRIVATE));
            salida.writeObject(manaNota.getNota());
            salida.close();
        }
        catch (Exception e) { }

        escribirani(m);
    }

    public void leerani(MainActivity m){
        try
        {
            ObjectInputStream entrada = new ObjectInputStream(m.openFileInput("ani.txt"));
            Animofuego obj1 = (Animofuego) entrada.readObject();
            manaNota.setAnimofuego(obj1);
            entrada.close();
        }
        catch (Exception e) { }

        leerPass(m);
    }

    public void escribirani(MainActivity m){
        try
        {
            ObjectOutputStream salida = new ObjectOutputStream(m.openFileOutput("ani.txt", Context.MODE_PRIVATE));
            salida.writeObject(manaNota.getAnimofuego());
            salida.close();
        }
        catch (Exception e) { }
        escribirPass(m);
    }

    public void leerPass(MainActivity m){
        try
        {
            ObjectInputStream entrada = new ObjectInputStream(m.openFileInput("pass.txt"));
            String obj1 = (String) entrada.readObject();
            ContraMana.getMana().contra=obj1;
            entrada.close();
        }
        catch (Exception e) { }

    }

    public void escribirPass(MainActivity m){
        try
        {
            ObjectOutputStream salida = new ObjectOutputStream(m.openFileOutput("pass.txt", Context.MODE_PRIVATE));
            salida.writeObject(ContraMana.getMana().contra);
            salida.close();
        }
        catch (Exception e) { }

    }


}
