/*
 * Main screen: shows the saved start date and the days, weeks, months and years since it. It also
 * shows a heading built from whole years and leftover months, plus buttons to the config,
 * remaining-time, Putilidades and note screens. Days come from ManagerFecha.calFecha, and weeks
 * and years are whole-number divisions of that count. Months come from mesesJuntos, which walks
 * the shared calendar forward and then reloads it, so it runs after the date text is built.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Pprincipal{

    /**
     * Both fields are reassigned at the start of mesesJuntos, which is the only method that reads
     * them.
     */
    GregorianCalendar guardada= ManagerFecha.getManagerFecha().getCalendar();
    Calendar  fecha= Calendar.getInstance();

    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.activity_main);



        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        long diferencia=ManagerFecha.getManagerFecha().calFecha();
        
        GregorianCalendar calendar=ManagerFecha.getManagerFecha().getCalendar();

        // This local TextView hides the fecha field inside createWindow.
        TextView fecha=m.findViewById(R.id.fecha);


        if(Palabras.getPalabras().Idioma.equals("En")){
            fecha.setText((calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.DAY_OF_MONTH)+"/"+calendar.get(Calendar.YEAR));
        }else{
            fecha.setText(calendar.get(Calendar.DAY_OF_MONTH)+"/"+(calendar.get(Calendar.MONTH)+1)+"/"+calendar.get(Calendar.YEAR));
        }



        TextView dias=m.findViewById(R.id.dias);
        dias.setText(diferencia+"");
        TextView semanas=m.findViewById(R.id.semanas);
        semanas.setText((diferencia/7)+"");

        TextView mesestext=m.findViewById(R.id.meses);
        mesestext.setText(""+mesesJuntos(m));

        TextView años=m.findViewById(R.id.años);
        // Years are 365-day blocks, so 730 days shows 2 and 729 shows 1.
        años.setText((diferencia/365)+"");

        ImageView change=m.findViewById(R.id.change);

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                new PConf().createWindow(m);
            }
        });


        ImageView tiempoFaltante=m.findViewById(R.id.imageView23);


        tiempoFaltante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PFaltante().createWindow(m);
            }
        });


        ImageView utilidades=m.findViewById(R.id.imageView10);


        utilidades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Putilidades().createWindow(m);
            }
        });


        ImageView anota=m.findViewById(R.id.imageView11);


        anota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PNota().createWindow(m);
            }
        });


        TextView tituloCora=m.findViewById(R.id.textView26);

        // mesesJuntos runs a second time here and relies on the reload done inside the first call.
        // The %12 keeps the months within the current year, so 14 months gives 2.
        tituloCora.setText(titulocorametodo(Integer.parseInt((diferencia/365)+""),mesesJuntos(m)%12));


    }

    /**
     * Zero parts are left out. (2, 3) yields "-2 X 3 Y-", where X is AñosY and Y is Meses, and (0,
     * 0) yields "--".
     */
    public String titulocorametodo(int años,int meses){
        String texto="";

        if(años>1){
            texto+=años+" "+Palabras.getPalabras().AñosY+" ";
        }
        if(años==1){
            texto+=años+" "+Palabras.getPalabras().AñoY+" ";

        }
        if(meses>1){
            texto+=meses+ " "+Palabras.getPalabras().Meses;

        }
        if(meses==1){
            texto+=meses+" "+Palabras.getPalabras().Mes;

        }

        return "-"+texto+"-";
    }

    public int mesesJuntos(MainActivity m){

        int meses=0;
        boolean salir=false;

        // Uses the manager's own calendar, not a copy, so the adds below move the saved date
        // itself.
        guardada= ManagerFecha.getManagerFecha().getCalendar();
        fecha=Calendar.getInstance();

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
        // Example: saved 10 Jan 2024, today 15 Mar 2024. The count goes Feb 10 (1), Mar 10 (2),
        // then the day is reached (3), so it returns 2. On 5 Mar the loop stops at 2 and returns
        // 1.
        return (meses-1);
    }

}
