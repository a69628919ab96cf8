package com.module.common.data.entity;

import java.io.Serializable;

public class ADConfig implements Serializable {
    public String name;
    public String keyad;
    public String ab_type;
    public String zoneid;
    public String bak_ab_type;
    public String bak_zoneid;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ADConfig{name=" + name + ", keyad=" + keyad + ", ab_type=" + ab_type + ", zoneid=" + zoneid
                + ", bak_ab_type=" + bak_ab_type + ", bak_zoneid=" + bak_zoneid + "}";
    }
}
