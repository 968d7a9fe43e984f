/*
 * Password screens that share one layout. createWindow sets or clears the password held in
 * ContraMana and saves it at once, along with every other file, through Ficheros.escribir.
 * createWindowIngresar turns the same layout into a lock: it hides the close and delete buttons
 * and sets backdisable so Back does nothing. Only the matching text opens the main screen.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PPass {

    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.pass);

        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView x=m.findViewById(R.id.imageView50);
        ImageView salvar=m.findViewById(R.id.imageView52);
        ImageView eliminar=m.findViewById(R.id.imageView53);

        final EditText pass=m.findViewById(R.id.editText);



        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                new PConf().createWindow(m);
            }
        });


        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty entry is stored too, which works as removing the password, so both
                // branches below have already saved and differ only in their message.
                ContraMana.getMana().contra=pass.getText().toString();
                new Ficheros().escribir(m);


                if(pass.getText().toString().equals("")){

                    Toast toast =
                            Toast.makeText(m.getApplicationContext(),
                                    m.getResources().getString(R.string.CEleminada), Toast.LENGTH_SHORT);
                    toast.show();

                }else{

                    Toast toast =
                            Toast.makeText(m.getApplicationContext(),
                                    m.getResources().getString(R.string.ContraseñaEsta), Toast.LENGTH_SHORT);
                    toast.show();

                }

            }
        });

        eliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears and saves, the same result as saving an empty entry.
                ContraMana.getMana().contra="";
                new Ficheros().escribir(m);
                Toast toast =
                        Toast.makeText(m.getApplicationContext(),
                                m.getResources().getString(R.string.CEleminada), Toast.LENGTH_SHORT);
                toast.show();

            }
        });



    }

    public void createWindowIngresar(final MainActivity m) {

        m.setContentView(R.layout.pass);

        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView x=m.findViewById(R.id.imageView50);
        ImageView salvar=m.findViewById(R.id.imageView52);
        ImageView eliminar=m.findViewById(R.id.imageView53);
        // Hidden so that neither exit button is available while locked.
        x.setVisibility(View.INVISIBLE);
        eliminar.setVisibility(View.INVISIBLE);

        salvar.setImageResource(R.mipmap.candado);

        final EditText pass=m.findViewById(R.id.editText);
        // MainActivity.onBackPressed ignores Back while this is true.
        m.backdisable=true;




        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Exact, case-sensitive comparison with the stored text. backdisable is reset
                // before leaving, so Back works again on the main screen.
                if(pass.getText().toString().equals(ContraMana.getMana().contra)){
                    m.backdisable=false;
                    new Pprincipal().createWindow(m);
                }else{

                    Toast toast =
                            Toast.makeText(m.getApplicationContext(),
                                    m.getResources().getString(R.string.ContraseñaInco), Toast.LENGTH_SHORT);
                    toast.show();
                }



            }
        });





    }


}
