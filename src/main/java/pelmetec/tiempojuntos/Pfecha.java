/*
 * Date entry screen: reads day, month and year from three text fields, stores them in
 * ManagerFecha, writes all files and opens the main screen. The close button works only once a
 * date has been saved, so on first launch a date must be entered.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Pfecha{
    
    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.fecha);

        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        final TextView dia=m.findViewById(R.id.newDia);
        final TextView mes=m.findViewById(R.id.newMes);
        final TextView año=m.findViewById(R.id.newAño);

        ImageView save=m.findViewById(R.id.save);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String setDia= dia.getText().toString();
                String setMes= mes.getText().toString();
                String setAño=año.getText().toString();

                // The isEmpty checks come first, so short-circuiting keeps parseInt from ever
                // seeing an empty field. Each value must be above zero, and upper bounds are left
                // to the lenient calendar.
                if(!setDia.isEmpty() && !setMes.isEmpty() && !setAño.isEmpty()&& Integer.parseInt(setDia)>0
                        &&Integer.parseInt(setMes)>0&&Integer.parseInt(setAño)>0){

                    // In English, the dia field's text is passed as the month and the mes field's
                    // text as the day, so 3 in dia and 7 in mes stores 7 March 2024.
                    if(Palabras.getPalabras().Idioma.equals("En")){
                        ManagerFecha.getManagerFecha().ajustarFecha(
                                Integer.parseInt(mes.getText().toString()),
                                Integer.parseInt(dia.getText().toString()),
                                Integer.parseInt(año.getText().toString()));
                    }else{
                        ManagerFecha.getManagerFecha().ajustarFecha(Integer.parseInt(dia.getText().toString()),
                                Integer.parseInt(mes.getText().toString()),
                                Integer.parseInt(año.getText().toString()));
                    }


                    // Written before switching screens; Pprincipal then reads the new date from
                    // ManagerFecha.
                    new Ficheros().escribir(m);
                    new Pprincipal().createWindow(m);
                }else{

                    Toast toast =
                            Toast.makeText(m.getApplicationContext(),
                                    m.getResources().getString(R.string.Vacio), Toast.LENGTH_SHORT);
                    toast.show();
                }



            }
        });

        ImageView close=m.findViewById(R.id.close);

        // While no date exists the button is disabled and has no listener, and
        // MainActivity.onBackPressed also returns here.
        if(ManagerFecha.getManagerFecha().getCalendar()==null){
            close.setEnabled(false);
        }else{
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    new PConf().createWindow(m);
                }
            });
        }





    }
}
