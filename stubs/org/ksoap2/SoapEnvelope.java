// Stand-in for ksoap2-android, which no registry here serves: a small SOAP 1.1 envelope that writes
// its request object and reads the first element of the reply body.
package org.ksoap2;

import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapEnvelope {

    public static final int VER11 = 110;
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The reply body's first element, set by parse. */
    public Object bodyIn;
    /** The request object written into the body. */
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }

    public void write(XmlSerializer out) throws IOException {
        out.startDocument("UTF-8", null);
        out.setPrefix("soap", ENV);
        out.startTag(ENV, "Envelope").startTag(ENV, "Body");
        ((SoapObject) bodyOut).write(out);
        out.endTag(ENV, "Body").endTag(ENV, "Envelope");
        out.endDocument();
    }

    /** Reads Envelope, Body and the first element in it; its child elements become properties. */
    public void parse(XmlPullParser in) throws IOException, XmlPullParserException {
        in.nextTag();
        in.require(XmlPullParser.START_TAG, ENV, "Envelope");
        in.nextTag();
        in.require(XmlPullParser.START_TAG, ENV, "Body");
        in.nextTag();
        SoapObject result = new SoapObject(in.getNamespace(), in.getName());
        while (in.nextTag() == XmlPullParser.START_TAG) {
            result.addProperty(in.getName(), in.nextText());
        }
        bodyIn = result;
    }
}
