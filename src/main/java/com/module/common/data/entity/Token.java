package com.module.common.data.entity;

public class Token {
    public String name;
    public String token;

    public String getName() {
        return name;
    }
}
