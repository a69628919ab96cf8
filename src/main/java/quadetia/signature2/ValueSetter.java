package quadetia.signature2;

import org.apache.xmlbeans.XmlObject;

import java.math.BigInteger;

/**
 * XML 元素的访问接口
 */
public interface ValueSetter extends XmlObject {

    /**
     * 设置label属性
     */
    void setLabel(String label);

    /**
     * 设置一个大整数值
     */
    void setBigValue(BigInteger bigValue);
}
