package quadetia.schema;

import quadetia.xml.XmlHolder;

public interface StrokeJoinStyleHolder extends XmlHolder {
    /**
     * Returns StrokeJoinStyleTypes.JoinStyle, not StrokeJoinStyleDocument.JoinStyle, while setType
     * takes the plain string value.
     */
    StrokeJoinStyleTypes.JoinStyle getType();

    void setType(String str);
}
