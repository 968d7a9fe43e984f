/*
 * Single activity that hosts every screen: each P class swaps in its own layout, while this class
 * picks the first screen and handles Back.
 */
package pelmetec.tiempojuntos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    boolean backdisable=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new Ficheros().leer(this);


        // Filled before any screen is built, since the screens read Idioma to choose the date
        // order.
        Palabras.getPalabras().Idioma=getResources().getString(R.string.Idioma);
        Palabras.getPalabras().AñosY=getResources().getString(R.string.AñosY);
        Palabras.getPalabras().AñoY=getResources().getString(R.string.AñoY);
        Palabras.getPalabras().Meses=getResources().getString(R.string.Meses);
        Palabras.getPalabras().Mes=getResources().getString(R.string.Mes);



        // With no saved date, date entry opens; otherwise a non-empty password shows the lock
        // screen first.
        if(ManagerFecha.getManagerFecha().getCalendar()==null){
            new Pfecha().createWindow(this);
        }else if(ContraMana.getMana().contra.isEmpty()){
            new Pprincipal().createWindow(this);
        }else{
            new PPass().createWindowIngresar(this);
        }
    }

    /**
     * Never calls super, so Back never closes the activity, and it does nothing while backdisable
     * is true.
     */
    @Override
    public void onBackPressed(){

        if(ManagerFecha.getManagerFecha().getCalendar()==null){
            new Pfecha().createWindow(this);
        }
        else if(!backdisable){
            new Pprincipal().createWindow(this);
        }

    }

}
