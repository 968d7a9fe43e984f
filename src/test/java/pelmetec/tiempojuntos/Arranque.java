/*
 * Builds MainActivity through Robolectric's full create, start and resume setup, then walks its
 * content view tree depth first, printing for each view with an id its resource entry name, its
 * class and, for text views, the quoted text.
 */
package pelmetec.tiempojuntos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as Android would (Robolectric stands in for the device) and prints its first screen.
@RunWith(RobolectricTestRunner.class)
public class Arranque {

    @Test
    public void arrancar() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        mostrar(m.findViewById(android.R.id.content));
    }

    private void mostrar(View v) {
        // Views without an id are skipped because getResourceEntryName needs a real resource id,
        // and the content root is skipped as well, though its children are still visited.
        if (v.getId() != View.NO_ID && v.getId() != android.R.id.content) {
            String texto = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(v.getResources().getResourceEntryName(v.getId()) + " (" + v.getClass().getSimpleName() + ")" + texto);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                mostrar(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
