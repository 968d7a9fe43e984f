/*
 * Shows the time left until the next anniversary of the saved date, as days, hours and months.
 * createWindow calls diasFaltantes, then horas, then mesesFaltantes. That order matters because
 * the first two read the fecha field, while mesesFaltantes reassigns both fields. Both fields are
 * captured when the object is built.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class PFaltante {

    GregorianCalendar guardada= ManagerFecha.getManagerFecha().getCalendar();
    Calendar  fecha= Calendar.getInstance();

    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.faltante);

        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView salir=m.findViewById(R.id.imageView19);

        salir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Pprincipal().createWindow(m);
            }
        });

        TextView meses=m.findViewById(R.id.textView10);
        TextView diasTexto=m.findViewById(R.id.textView19);
        TextView horas=m.findViewById(R.id.textView21);

        int dias=diasFaltantes(m);

        diasTexto.setText(""+dias);
        // Hours add what is left of today: with 3 days left at 10:00, this shows 3*24 + 14 = 86.
        horas.setText("" + ((dias*24 ) +  (horas()) ) );



        meses.setText(""+mesesFaltantes(m));
        new Ficheros().leer(m);

    }

    public int diasFaltantes(MainActivity m){

        int dias=0;

        // Steps a new current-time calendar forward one day at a time until its day of year
        // matches the saved one. Equal days give 0.
        while(fecha.get(Calendar.DAY_OF_YEAR)!=guardada.get(Calendar.DAY_OF_YEAR)){

            fecha.add(Calendar.DAY_OF_YEAR,  1);
            dias++;
        }
        new Ficheros().leer(m);
        return (dias);

    }

    public int mesesFaltantes(MainActivity m){

        int meses=0;
        boolean salir=false;

        // fecha now refers to the saved calendar object itself, so setting its year below changes
        // that object.
        fecha= guardada;
        guardada=(GregorianCalendar) Calendar.getInstance();


        // If the anniversary's day of year is still ahead, the current year is used; on that day
        // or after it, next year is used.
        if(guardada.get(Calendar.DAY_OF_YEAR)<fecha.get(Calendar.DAY_OF_YEAR)){
            fecha.set(Calendar.YEAR, guardada.get(Calendar.YEAR));
        }else{
            fecha.set(Calendar.YEAR, guardada.get(Calendar.YEAR)+1);
        }




        while(salir==false){
            if(fecha.get(Calendar.YEAR)>guardada.get(Calendar.YEAR)){
                guardada.add(Calendar.MONTH,1);
                meses++;
            }else if(fecha.get(Calendar.MONTH)>guardada.get(Calendar.MONTH)){
                guardada.add(Calendar.MONTH,1);
                meses++;
            }else if(fecha.get(Calendar.MONTH)==guardada.get(Calendar.MONTH) && fecha.get(Calendar.DAY_OF_YEAR)>=guardada.get(Calendar.DAY_OF_YEAR) ){
                meses++;
                salir=true;
            }else{
                salir=true;
            }
        }

        // the shared saved date was changed above, reload it from storage
        new Ficheros().leer(m);
        // Example: saved 20 Mar, today 5 Jan 2024. The count goes Feb 5 (1), Mar 5 (2), then 20
        // Mar is reached (3), so it returns 2. On the anniversary day itself the count reaches 13,
        // so 12 maps to 0.
        return (meses-1==12?0:meses-1);
    }

    public int horas(){
        return  24-fecha.get(Calendar.HOUR_OF_DAY);
    }

}
