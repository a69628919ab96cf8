package quadetia.signature2;

import org.apache.xmlbeans.XmlObject;

/**
 * XML 元素的访问接口
 */
public interface TextSink extends XmlObject {

    /**
     * 设置文本
     */
    void setText(String stringValue);
}
