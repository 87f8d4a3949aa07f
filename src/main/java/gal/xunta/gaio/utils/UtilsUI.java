package gal.xunta.gaio.utils;

import android.text.format.DateFormat;

import androidx.appcompat.app.ActionBar;

import gal.xunta.gaio.R;
import gal.xunta.gaio.application.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilsUI {

    /**
     * Parametrizamos o header da barra de acción.
     *
     * @param ab             ActionBar
     * @param screen         pantalla cuxo título se amosa
     * @param showBackButton amosar o botón de volver
     * @param elevation      elevación da barra
     */
    public static void setHeader(ActionBar ab, int screen, boolean showBackButton, Integer elevation) {

        // Cleared first, so a screen number outside 1 to 9 leaves an empty title.
        ab.setTitle("");
        ab.setDisplayShowTitleEnabled(true);
        // elevation is unboxed here, so null throws NullPointerException.
        ab.setElevation(elevation);

        switch (screen) {
            case Constants.MENU_OPTION_TRADUTOR -> ab.setTitle(R.string.traductor);
            case Constants.MENU_OPTION_TRADUTOR_WEB -> ab.setTitle(R.string.traducir_web);
            case Constants.MENU_OPTION_FAVORITAS -> ab.setTitle(R.string.favoritas);
            case Constants.MENU_OPTION_PREGUNTAS -> ab.setTitle(R.string.faq);
            case Constants.MENU_OPTION_SUXESTIONS -> ab.setTitle(R.string.sugerencias);
            case Constants.MENU_OPTION_CONFIGURACION -> ab.setTitle(R.string.config);
            case Constants.MENU_OPTION_SOBRE_GAIO -> ab.setTitle(R.string.acerca_de);
            case Constants.MENU_OPTION_CONSTRUCION -> ab.setTitle(R.string.en_construccion);
            case Constants.MENU_OPTION_HISTORIC -> ab.setTitle(R.string.historical);
        }

        // Passing false leaves unchanged any up button enabled by an earlier call.
        if (showBackButton) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            // Passing null restores the theme's default up indicator.
            ab.setHomeAsUpIndicator(null);
        }
    }

    /**
     * Damos formato á data para que sexa comprensible polo usuario ("dd Mmm, yyyy").
     */
    public static String parseData(String date) {

        // Uses the default locale for parsing. A malformed date returns "". A null date throws
        // from parse, since only ParseException is caught.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";

        try {
            Date parsedDate = simpleDateFormat.parse(date);

            String ano = (String) DateFormat.format("yyyy", parsedDate);
            String mes = (String) DateFormat.format("MMM", parsedDate);

            // Capitalizes only the first letter of the month abbreviation.
            mes = mes.substring(0, 1).toUpperCase() + mes.substring(1);

            String dia = (String) DateFormat.format("dd", parsedDate);

            result = dia + " " + mes + ", " + ano;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;

    }
}
