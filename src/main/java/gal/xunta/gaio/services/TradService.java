package gal.xunta.gaio.services;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.commons.lang3.StringEscapeUtils;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class TradService extends AsyncTask<Void, Void, Boolean> {

    /**
     * The task made by the last getInstance call
     */
    private static TradService mInstance;

    private final String NAMESPACE          = " https://gaio.example";
    // The system property gaio.service.url points the service at another host, such as the
    // stand-in in stubs/.
    private final String URL                = System.getProperty("gaio.service.url", NAMESPACE + "/translate-string_appgaio.php");
    private final String USERNAME_PRE_VERSION = "YOUR_USER";
    private final String PASSWORD_PRE_VERSION = "YOUR_KEY";
    private final String INE_PRE_VERSION    = "00024";
    private final String METHOD_NAME        = "translate";
    private final String SOAP_ACTION        = NAMESPACE + "#" + METHOD_NAME;

    /**
     * possible types: txt, txt-u, html and html-u
     */
    public static final String TEXT = "txt";
    public static final String TEXT_UNKNOWN = "txt-u";
    public static final String HTML = "html";
    public static final String HTML_UNKNOWN = "html-u";

    private String direction;

    private String text;

    private String type;

    private IResponse iResponse;

    SoapSerializationEnvelope envelope;

    public TradService(IResponse iResponse, String direction, String text, String type) {
        this.iResponse = iResponse;
        this.direction = direction;
        this.text = text;
        this.type = type;
    }

    /**
     * Each call makes a new task with the given arguments, since a task runs only once.
     */
    public static synchronized TradService getInstance(IResponse iResponse, String direction,
                                                       String text, String type) {
        mInstance = new TradService(iResponse, direction, text, type);

        return mInstance;
    }

    private void sendTranslate() {
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

        request.addProperty("i_direction", direction);
        request.addProperty("i_type", type);

        // If type equals HTML and HTML-UNKNOWN we need to add the tag <apertium-notrans>
        if (type.equals(HTML) || type.equals(HTML_UNKNOWN)) {
            // Escaping first means the inserted markers are the only real tags. For example, "<b>"
            // is sent as "&lt;b&gt;" inside markers.
            String encodeText = StringEscapeUtils.escapeHtml4(text);

            request.addProperty("i_string", addApertiumNotrans(encodeText));
        }
        else if (type.equals(TEXT) || type.equals(TEXT_UNKNOWN)) {
            request.addProperty("i_string", text);
        }

        request.addProperty("i_user", USERNAME_PRE_VERSION);
        request.addProperty("i_key", PASSWORD_PRE_VERSION);
        request.addProperty("i_ine", INE_PRE_VERSION);

        envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);

        HttpTransportSE ht = new HttpTransportSE(URL);

        // Call errors are only printed. The body check in receiveTranslate then decides what the
        // callback receives.
        try {
            ht.call(SOAP_ACTION, envelope);
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    private void receiveTranslate() {
        // A fault or any other reply that is not a SoapObject is reported as a failure.
        if (envelope.bodyIn instanceof SoapObject) {
            String tradInfo = "";

            if (((SoapObject) envelope.bodyIn).hasProperty("o_string")) {
                tradInfo = ((SoapObject) envelope.bodyIn).getProperty("o_string").toString();
            }

            // These codes and an empty reply count as failure. The code itself is passed on, and
            // an empty reply is reported as "Error".
            if (tradInfo.equalsIgnoreCase("-101")
                    || tradInfo.equalsIgnoreCase("-103")
                    || tradInfo.equalsIgnoreCase("-105")
                    || tradInfo.equalsIgnoreCase("-3")
                    || tradInfo.equalsIgnoreCase("-2")
                    || tradInfo.equalsIgnoreCase("")) {
                if(!tradInfo.equals(""))
                    iResponse.onFailed(tradInfo);
                else iResponse.onFailed("Error");
            }
            else {
                // Markers are removed before unescaping, which reverses the order used in
                // sendTranslate.
                if (type.equals(HTML) || type.equals(HTML_UNKNOWN)) {
                    String textNoNoTrad = deleteApertiumNotrans(tradInfo);

                    iResponse.onSuccess(StringEscapeUtils.unescapeHtml4(textNoNoTrad));
                }
                else if (type.equals(TEXT) || type.equals(TEXT_UNKNOWN)) {
                    iResponse.onSuccess(tradInfo);
                }
            }
        } else {
            iResponse.onFailed("Error");
        }
    }

    /**
     * Add the tag of apertium-notrans
     */
    public static String addApertiumNotrans(String text) {
        // Wraps escaped tags in markers. For example, "&lt;b&gt;" becomes
        // "<apertium-notrans>&lt;b&gt;</apertium-notrans>". A "&gt;" with a space before it, as in
        // "a &gt; b", is left bare, and one after "/" is left to the self-closing rule below.
        String textWithNoTrans = text.replaceAll("([^\\s/])&gt;", "$1&gt;</apertium-notrans>");
        textWithNoTrans = textWithNoTrans.replace("&lt;/", "<apertium-notrans>&lt;/");
        textWithNoTrans = textWithNoTrans.replace("/&gt;", "/&gt;</apertium-notrans>");
        // Variables that contain '<'
        textWithNoTrans = textWithNoTrans.replaceAll("&lt;(\\w)", "<apertium-notrans>&lt;$1");

        return textWithNoTrans;
    }

    /**
     * Delete the tag of apertium-notrans
     */
    public static String deleteApertiumNotrans(String text) {
        // Removes only markers that sit next to an escaped bracket. For example,
        // "<apertium-notrans>&lt;b&gt;</apertium-notrans>" becomes "&lt;b&gt;".
        String textWithoutNoTrans = text.replace("<apertium-notrans>&lt;", "&lt;");
        textWithoutNoTrans = textWithoutNoTrans.replace("&gt;</apertium-notrans>", "&gt;");

        return textWithoutNoTrans;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        sendTranslate();
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // doInBackground always returns true, so the reply is always parsed here on the main
        // thread.
        if (result) {
            receiveTranslate();
        }
    }
}
