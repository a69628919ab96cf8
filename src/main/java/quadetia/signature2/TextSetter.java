package quadetia.signature2;

import quadetia.parser.XmlHolder;

/**
 * XML 元素的访问接口
 */
public interface TextSetter extends XmlHolder {

    /**
     * 设置文本
     */
    void setText(String stringValue);
}
