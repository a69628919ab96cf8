package quadetia.schema;

import org.apache.xmlbeans.XmlObject;

public interface StrokeJoinStyleHolder extends XmlObject {
    /**
     * Returns StrokeJoinStyleDocument.JoinStyle, while setType
     * takes the plain string value.
     */
    StrokeJoinStyleDocument.JoinStyle getType();

    void setType(String str);
}
