/*
 * Note editor: fills the text box from the shared Nota. The save button copies the text back,
 * writes all four files through Ficheros.escribir and returns to the main screen. The other button
 * only appends today's date to the box, and that date is kept only once save is pressed.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class PNota {

    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.nota);



        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final ManagerNota manaNota=ManagerNota.getManager();

        final EditText hoja=m.findViewById(R.id.editText2);

        hoja.setText(manaNota.getNota().nota);

        ImageView guardar=m.findViewById(R.id.imageView20);

        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manaNota.getNota().nota=hoja.getText().toString();
                new Ficheros().escribir(m);
                new Pprincipal().createWindow(m);
            }
        });

        ImageView agregarfecha=m.findViewById(R.id.imageView36);

        agregarfecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fechaHoy;
                // Idioma "En" gives month/day/year, otherwise day/month/year. MONTH is 0-based, so
                // 7 March 2024 becomes 3/7/2024 or 7/3/2024.
                if(Palabras.getPalabras().Idioma.equals("En")){
                    fechaHoy=(Calendar.getInstance().get(Calendar.MONTH)+1)+"/" + (Calendar.getInstance().get(Calendar.DAY_OF_MONTH))+"/"+Calendar.getInstance().get(Calendar.YEAR);
                }else{
                    fechaHoy=Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"/" +(Calendar.getInstance().get(Calendar.MONTH)+1)+"/"+Calendar.getInstance().get(Calendar.YEAR);
                }

                // A blank line goes before the date and a newline after it, so typing continues
                // below.
                hoja.setText(hoja.getText().toString()+"\n\n"+ fechaHoy+"\n");
            }
        });




    }

}
