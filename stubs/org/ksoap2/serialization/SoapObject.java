// Stand-in for ksoap2-android, which no registry here serves: an element with named text properties.
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {

    private final String namespace;
    private final String name;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    /** The property's value, or null when there is none of that name. */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void write(XmlSerializer out) throws IOException {
        out.setPrefix("n0", namespace);
        out.startTag(namespace, name);
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            out.startTag("", property.getKey()).text(String.valueOf(property.getValue())).endTag("", property.getKey());
        }
        out.endTag(namespace, name);
    }
}
