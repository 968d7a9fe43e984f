/*
 * Shows the config layout with an ad and three image buttons that hand control to the main screen,
 * the password screen or the date entry screen. Each target screen is a fresh object, and nothing
 * is saved here.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PConf {


    public void createWindow(final MainActivity m) {

        m.setContentView(R.layout.config);

        AdView mAdView = m.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView x=m.findViewById(R.id.imageView48);

        ImageView pass=m.findViewById(R.id.imageView46);

        ImageView fecha=m.findViewById(R.id.imageView47);




        x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                new Pprincipal().createWindow(m);
            }
        });

        // Opens the setup form of PPass, which leaves backdisable unchanged.
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                new PPass().createWindow(m);
            }
        });

        // Once a date exists, Pfecha's close button leads back here.
        fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                new Pfecha().createWindow(m);
            }
        });


    }

}
