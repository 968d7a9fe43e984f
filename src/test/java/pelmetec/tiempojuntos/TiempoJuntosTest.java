/*
 * Drives MainActivity under Robolectric the way a user would: typing into fields, clicking views
 * by id and pressing back, then checking texts, toasts, drawables and the app's shared manager
 * objects. Its helpers find views, set text, click, read which resource a drawable came from and
 * compare toasts. Each test starts from the cleared state set by nuevoArranque, because the
 * managers are reached through static getters. Click order matters, since each tap can swap the
 * screen the next id is looked up on. Expected values are worked out from today's date.
 */
package pelmetec.tiempojuntos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TiempoJuntosTest {

    /**
     * Taken once per test instance, so every expectation in a test is measured from the same day.
     */
    private final LocalDate hoy = LocalDate.now();

    @Before
    public void nuevoArranque() {
        // A null calendar, an empty password and a fresh note and fire object are what
        // arranqueEligePantalla treats as a first start, which shows the date entry screen.
        ManagerFecha.getManagerFecha().setCalendar(null);
        ManagerNota.getManager().setNota(new Nota());
        ManagerNota.getManager().setAnimofuego(new Animofuego());
        ContraMana.getMana().contra = "";
    }

    private MainActivity iniciar() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private MainActivity conFecha(LocalDate d) {
        return fijar(iniciar(), d);
    }

    /**
     * The English layout takes the month first, so the two fields swap. A date of 20 May 2019 in
     * English writes "5" into newDia and "20" into newMes, and the Spanish layout writes "20" and
     * "5".
     */
    private MainActivity fijar(MainActivity m, LocalDate d) {
        boolean ingles = m.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("en");
        escribir(m, R.id.newDia, "" + (ingles ? d.getMonthValue() : d.getDayOfMonth()));
        escribir(m, R.id.newMes, "" + (ingles ? d.getDayOfMonth() : d.getMonthValue()));
        escribir(m, R.id.newAño, "" + d.getYear());
        tocar(m, R.id.save);
        return m;
    }

    private void escribir(MainActivity m, int id, String texto) {
        ((TextView) m.findViewById(id)).setText(texto);
    }

    private String texto(MainActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    private void tocar(MainActivity m, int... ids) {
        for (int id : ids) {
            m.findViewById(id).performClick();
        }
    }

    /**
     * The Robolectric shadow reports which resource the drawable was built from, so the tests
     * compare mipmap ids rather than pixels.
     */
    private int imagen(MainActivity m, int id) {
        return shadowOf(((ImageView) m.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void avisa(MainActivity m, int id) {
        assertEquals(m.getString(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Three starts: with no date the entry screen appears, with a date the counter screen appears,
     * and once a password is set the lock screen shows the padlock with imageView53 hidden.
     */
    @Test
    public void arranqueEligePantalla() {
        assertNotNull(iniciar().findViewById(R.id.newDia));
        ManagerFecha.getManagerFecha().ajustarFecha(15, 3, 2020);
        assertNotNull(iniciar().findViewById(R.id.dias));
        ContraMana.getMana().contra = "1234";
        MainActivity m = iniciar();
        assertEquals(R.mipmap.candado, imagen(m, R.id.imageView52));
        assertEquals(View.INVISIBLE, m.findViewById(R.id.imageView53).getVisibility());
    }

    @Test
    @Config(qualifiers = "es")
    public void fijarFechaYTiempoJuntos() {
        // Going back to the 1st of the month keeps the remainder at 9 whole months. The span is
        // about 2,440 to 2,470 days, so dias/365 is 6 and the label reads "-6 años y 9 meses-".
        LocalDate d = hoy.minusYears(6).minusMonths(9).withDayOfMonth(1);
        MainActivity m = conFecha(d);
        long dias = ChronoUnit.DAYS.between(d, hoy);
        assertEquals(1 + "/" + d.getMonthValue() + "/" + d.getYear(), texto(m, R.id.fecha));
        assertEquals("" + dias, texto(m, R.id.dias));
        assertEquals("" + dias / 7, texto(m, R.id.semanas));
        assertEquals("" + ChronoUnit.MONTHS.between(d, hoy), texto(m, R.id.meses));
        assertEquals("" + dias / 365, texto(m, R.id.años));
        assertEquals("-" + dias / 365 + " años y 9 meses-", texto(m, R.id.textView26));
        Calendar guardada = ManagerFecha.getManagerFecha().getCalendar();
        assertEquals(d.getYear(), guardada.get(Calendar.YEAR));
        // Calendar months start at 0, so May is stored as 4.
        assertEquals(d.getMonthValue() - 1, guardada.get(Calendar.MONTH));
    }

    @Test
    @Config(qualifiers = "en")
    public void fechaEnIngles() {
        LocalDate d = hoy.minusYears(1).minusMonths(1).withDayOfMonth(1);
        MainActivity m = conFecha(d);
        assertEquals(d.getMonthValue() + "/1/" + d.getYear(), texto(m, R.id.fecha));
        // In English the date is month/day/year, and a count of 1 takes the singular "year" and
        // "month".
        assertEquals("-1 year and 1 month-", texto(m, R.id.textView26));
    }

    /**
     * A missing year and a year of "0" both give the Vacio toast, leave the calendar null and keep
     * the entry screen.
     */
    @Test
    public void fechaVaciaOCeroNoSeGuarda() {
        MainActivity m = iniciar();
        escribir(m, R.id.newDia, "15");
        escribir(m, R.id.newMes, "3");
        tocar(m, R.id.save);
        avisa(m, R.string.Vacio);
        escribir(m, R.id.newAño, "0");
        tocar(m, R.id.save);
        avisa(m, R.string.Vacio);
        assertNull(ManagerFecha.getManagerFecha().getCalendar());
        assertNotNull(m.findViewById(R.id.newDia));
    }

    @Test
    public void tiempoFaltante() {
        // Because the start date is four years before a day two months ahead, the next anniversary
        // is that day.
        LocalDate aniversario = hoy.plusMonths(2).withDayOfMonth(1);
        MainActivity m = conFecha(aniversario.minusYears(4));
        tocar(m, R.id.imageView23);
        long dias = ChronoUnit.DAYS.between(hoy, aniversario);
        assertEquals("" + ChronoUnit.MONTHS.between(hoy, aniversario), texto(m, R.id.textView10));
        assertEquals("" + dias, texto(m, R.id.textView19));
        // The hours add the rest of today to whole days. For 45 days at 15:00 that is 45*24 + 24 -
        // 15 = 1089.
        assertEquals("" + (dias * 24 + 24 - LocalTime.now().getHour()), texto(m, R.id.textView21));
        tocar(m, R.id.imageView19);
        assertNotNull(m.findViewById(R.id.dias));

        // The change button and then imageView47 lead back to date entry. Setting a start date
        // exactly four years ago makes today the anniversary, so both counts are 0.
        tocar(m, R.id.change, R.id.imageView47);
        fijar(m, hoy.minusYears(4));
        tocar(m, R.id.imageView23);
        assertEquals("0", texto(m, R.id.textView10));
        assertEquals("0", texto(m, R.id.textView19));
    }

    @Test
    public void nota() {
        MainActivity m = conFecha(hoy.minusYears(2));
        tocar(m, R.id.imageView11);
        escribir(m, R.id.editText2, "cena");
        tocar(m, R.id.imageView36);
        // Saving appends a blank line, then today's date as month/day/year, then a newline.
        // Returning with imageView20 must leave exactly that text in the shared note.
        String esperada = "cena\n\n" + hoy.getMonthValue() + "/" + hoy.getDayOfMonth() + "/" + hoy.getYear() + "\n";
        assertEquals(esperada, texto(m, R.id.editText2));
        tocar(m, R.id.imageView20);
        assertNotNull(m.findViewById(R.id.dias));
        assertEquals(esperada, ManagerNota.getManager().getNota().nota);
    }

    @Test
    public void utilidades() {
        MainActivity m = conFecha(hoy.minusYears(2));
        tocar(m, R.id.imageView10);
        // The rating label starts at "3.0" and follows the bar as it changes.
        assertEquals("3.0", texto(m, R.id.textView27));
        ((RatingBar) m.findViewById(R.id.ratingBar)).setRating(4.5f);
        assertEquals("4.5", texto(m, R.id.textView27));
        int[][] caritas = {{R.id.imageView31, R.mipmap.angry}, {R.id.imageView32, R.mipmap.happy},
                {R.id.imageView33, R.mipmap.love}, {R.id.imageView34, R.mipmap.redhead}, {R.id.imageView35, R.mipmap.sad}};
        for (int[] carita : caritas) {
            tocar(m, carita[0]);
            assertEquals(carita[1], imagen(m, R.id.imageView40));
        }
        int[][] fuegos = {{R.id.imageView37, R.mipmap.fuegoa}, {R.id.imageView39, R.mipmap.fuegoc}, {R.id.imageView38, R.mipmap.fuegob}};
        for (int[] fuego : fuegos) {
            tocar(m, fuego[0]);
            assertEquals(fuego[1], imagen(m, R.id.imageView41));
        }
        // The test requires that two taps on imageView43 followed by one on imageView44 leave
        // textView29 at "1".
        tocar(m, R.id.imageView43, R.id.imageView43, R.id.imageView44);
        assertEquals("1", texto(m, R.id.textView29));
        tocar(m, R.id.imageView28);
        assertNotNull(m.findViewById(R.id.dias));
        assertEquals(4.5, ManagerNota.getManager().getNota().estrellas, 0);
    }

    @Test
    public void ajustesYRegreso() {
        MainActivity m = iniciar();
        // Back on the first-start entry screen leaves the app on that screen.
        m.onBackPressed();
        assertNotNull(m.findViewById(R.id.newDia));
        m = conFecha(hoy.minusYears(2));
        // This chain goes from settings through date entry and back again, ending on the counter
        // screen.
        tocar(m, R.id.change, R.id.imageView47, R.id.close, R.id.imageView46, R.id.imageView50, R.id.imageView48);
        assertNotNull(m.findViewById(R.id.dias));
        tocar(m, R.id.change);
        m.onBackPressed();
        assertNotNull(m.findViewById(R.id.dias));
    }

    @Test
    public void contraseñaYBloqueo() {
        MainActivity m = conFecha(hoy.minusYears(2));
        // Removing with an empty field toasts CEleminada. Typing 1234 sets the password,
        // imageView53 clears it back to "", and the last tap sets it again for the restart below.
        tocar(m, R.id.change, R.id.imageView46, R.id.imageView52);
        avisa(m, R.string.CEleminada);
        escribir(m, R.id.editText, "1234");
        tocar(m, R.id.imageView52);
        avisa(m, R.string.ContraseñaEsta);
        tocar(m, R.id.imageView53);
        avisa(m, R.string.CEleminada);
        assertEquals("", ContraMana.getMana().contra);
        tocar(m, R.id.imageView52);

        m = iniciar();
        // Back on the lock screen must not unlock it: the field and button used next are still
        // those of the lock screen.
        m.onBackPressed();
        escribir(m, R.id.editText, "4321");
        tocar(m, R.id.imageView52);
        avisa(m, R.string.ContraseñaInco);
        escribir(m, R.id.editText, "1234");
        tocar(m, R.id.imageView52);
        assertNotNull(m.findViewById(R.id.dias));
    }

    @Test
    public void guardadoEntreArranques() {
        MainActivity m = conFecha(LocalDate.of(2019, 5, 20));
        tocar(m, R.id.imageView11);
        escribir(m, R.id.editText2, "cena");
        tocar(m, R.id.imageView20, R.id.imageView10);
        ((RatingBar) m.findViewById(R.id.ratingBar)).setRating(5f);
        tocar(m, R.id.imageView33, R.id.imageView39, R.id.imageView43, R.id.imageView28, R.id.change, R.id.imageView46);
        escribir(m, R.id.editText, "1234");
        tocar(m, R.id.imageView52);

        // The managers are cleared before restarting. The assertions therefore require the
        // activity to bring back the date, rating, face, fire, counter and note from what it saved
        // itself.
        nuevoArranque();
        m = iniciar();
        escribir(m, R.id.editText, "1234");
        tocar(m, R.id.imageView52);
        // With no locale qualifier the date reads month first, as in fechaEnIngles.
        assertEquals("5/20/2019", texto(m, R.id.fecha));
        tocar(m, R.id.imageView10);
        assertEquals("5.0", texto(m, R.id.textView27));
        assertEquals(R.mipmap.love, imagen(m, R.id.imageView40));
        assertEquals(R.mipmap.fuegoc, imagen(m, R.id.imageView41));
        assertEquals("1", texto(m, R.id.textView29));
        assertEquals("cena", ManagerNota.getManager().getNota().nota);
    }
}
