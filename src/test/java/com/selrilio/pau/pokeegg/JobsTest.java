/*
 * Each test drives the app's activities (HitEgg, PokeEgg, ListActivity and Visor) under
 * Robolectric and checks what they share through the MiBaseDatos database. The helpers read back
 * the counter text, the resource id behind the egg button's background, and the entry name behind
 * an ImageView's drawable. Every test begins with a HitEgg start, which seeds the database. An
 * activity that one screen starts is found through its shadow's next started Intent and then built
 * from that Intent.
 */
package com.selrilio.pau.pokeegg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test a job of ../shared/JOBS.md, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static String counter(HitEgg egg) {
        return ((TextView) egg.findViewById(R.id.textContador)).getText().toString();
    }

    /**
     * This returns the resource id the egg button's background was created from, which is compared
     * against R.drawable.ros1 to ros7.
     */
    private static int egg(HitEgg egg) {
        return shadowOf(egg.findViewById(R.id.imBtRos1).getBackground()).getCreatedFromResId();
    }

    /**
     * This maps the drawable back to its resource entry name so it can be compared with the
     * strings of the nArchivo array.
     */
    private static String picture(View image) {
        ImageView view = (ImageView) image;
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startShowsTheEggAndSeedsTheDatabaseOnce() {
        HitEgg egg = Robolectric.setupActivity(HitEgg.class);
        assertEquals("200", counter(egg));
        assertEquals(R.drawable.ros1, egg(egg));
        MiBaseDatos db = new MiBaseDatos(egg);
        // Row 201 must already read 1 right after the first start.
        assertEquals(1, db.recuperarPokemon(201).getActivado());
        String[] ruta = egg.getResources().getStringArray(R.array.nArchivo);
        String[] nombres = egg.getResources().getStringArray(R.array.nPokemon);
        // Entries 0 to 80 must match the two string arrays index for index and start unfound.
        for (int i = 0; i < 81; i++) {
            Pokemon pokemon = db.recuperarPokemon(i);
            assertEquals(ruta[i], pokemon.getNomArchivo());
            assertEquals(nombres[i], pokemon.getNomPokemon());
            assertEquals(0, pokemon.getActivado());
        }
        // Entry 7 must stay activated across a second start, which shows that seeding runs once.
        // After onUpgrade from 1 to 2, the next start must reset it to 0.
        db.activarPokemon(db.recuperarPokemon(7));
        Robolectric.setupActivity(HitEgg.class);
        assertEquals(1, db.recuperarPokemon(7).getActivado());
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        Robolectric.setupActivity(HitEgg.class);
        assertEquals(0, db.recuperarPokemon(7).getActivado());
    }

    @Test
    public void tapsLowerTheCounterAndCrackTheEgg() {
        HitEgg egg = Robolectric.setupActivity(HitEgg.class);
        // Each threshold is the counter value at which the next picture must show. Starting from
        // 200, 31 taps reach 169 and ros1 turns to ros2. Then 30 more taps reach 139 for ros3, and
        // so on until 29 shows ros7.
        int[] at = {169, 139, 109, 89, 59, 29};
        int[] ros = {R.drawable.ros1, R.drawable.ros2, R.drawable.ros3, R.drawable.ros4, R.drawable.ros5,
                R.drawable.ros6, R.drawable.ros7};
        int contador = 200;
        for (int stage = 0; stage < at.length; stage++) {
            // Before each tap the current picture must still show, and each tap must lower the
            // counter by exactly one.
            while (contador > at[stage]) {
                assertEquals(ros[stage], egg(egg));
                egg.findViewById(R.id.imBtRos1).performClick();
                assertEquals(String.valueOf(--contador), counter(egg));
            }
            assertEquals(ros[stage + 1], egg(egg));
        }
    }

    @Test
    public void the200thTapHatchesAnEntryAndMarksItFound() {
        HitEgg egg = Robolectric.setupActivity(HitEgg.class);
        // 200 taps bring the counter to zero. After the hatch, PokeEgg must have been started and
        // the counter, picture and visibility must be back to their starting state.
        for (int i = 0; i < 200; i++) {
            egg.findViewById(R.id.imBtRos1).performClick();
        }
        Intent hatch = shadowOf(egg).getNextStartedActivity();
        assertEquals(PokeEgg.class.getName(), hatch.getComponent().getClassName());
        assertEquals("200", counter(egg));
        assertEquals(R.drawable.ros1, egg(egg));
        assertEquals(View.VISIBLE, egg.findViewById(R.id.imBtRos1).getVisibility());

        // The extra carries the hatched index as a string, and it must be one of the 81 entries
        // from 0 to 80.
        int azar = Integer.parseInt(hatch.getStringExtra("azar"));
        assertTrue(azar >= 0 && azar <= 80);
        PokeEgg poke = Robolectric.buildActivity(PokeEgg.class, hatch).setup().get();
        assertEquals(poke.getResources().getStringArray(R.array.nArchivo)[azar], picture(poke.findViewById(R.id.pok)));
        assertEquals(poke.getResources().getStringArray(R.array.nPokemon)[azar], ShadowToast.getTextOfLatestToast());
        assertEquals(1, new MiBaseDatos(poke).recuperarPokemon(azar).getActivado());
    }

    /**
     * PokeEgg is opened directly with a chosen index, so the outcome does not depend on a random
     * draw.
     */
    private static PokeEgg hatch(HitEgg egg, String azar) {
        return Robolectric.buildActivity(PokeEgg.class, new Intent(egg, PokeEgg.class).putExtra("azar", azar))
                .setup().get();
    }

    /** Seeds the database, hatches entry 5 and opens the list from HitEgg's Pokédex button. */
    private static ListActivity listWithEntry5Found() {
        HitEgg egg = Robolectric.setupActivity(HitEgg.class);
        hatch(egg, "5");
        egg.findViewById(R.id.pokedex).performClick();
        Intent open = shadowOf(egg).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(ListActivity.class, open).setup().get();
    }

    @Test
    public void theListShowsFoundEntriesAndHidesTheRest() {
        // All 81 rows must exist. Found row 5 shows its own name and picture, while unfound row 6
        // shows -?- and a different drawable.
        ListView list = listWithEntry5Found().findViewById(R.id.listView);
        assertEquals(81, list.getAdapter().getCount());
        View found = list.getAdapter().getView(5, null, list);
        assertEquals("Criatura 06", ((TextView) found.findViewById(R.id.nombre)).getText().toString());
        assertEquals("c06_xy", picture(found.findViewById(R.id.imagen)));
        View hidden = list.getAdapter().getView(6, null, list);
        assertEquals("-?-", ((TextView) hidden.findViewById(R.id.nombre)).getText().toString());
        assertEquals("s_c07_xy", picture(hidden.findViewById(R.id.imagen)));
    }

    @Test
    public void onlyAFoundEntryOpensTheViewer() {
        ListActivity activity = listWithEntry5Found();
        ListView list = activity.findViewById(R.id.listView);
        // Clicking an unfound row must start nothing. Clicking a found row must toast its name and
        // open Visor with the same index as a string extra.
        list.performItemClick(null, 6, 6);
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.performItemClick(null, 5, 5);
        assertEquals("Criatura 06", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Visor.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("azar"));
        Visor visor = Robolectric.buildActivity(Visor.class, open).setup().get();
        assertEquals("c06", picture(visor.findViewById(R.id.pok)));
    }

    @Test
    public void revMobCallbacksShowTheFullscreenAd() throws Exception {
        PokeEgg poke = hatch(Robolectric.setupActivity(HitEgg.class), "3");
        // RevMob posts its callbacks to the main looper, so they run only when the looper is
        // idled. After that, the private fullscreenLoaded field, read through reflection, must be
        // true.
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field loaded = PokeEgg.class.getDeclaredField("fullscreenLoaded");
        loaded.setAccessible(true);
        assertTrue(loaded.getBoolean(poke));
    }
}
