package com.talvetix.screeenmirrorinngg.model;

/**
 * One router row: brand name, router type, default username and password, and admin address.
 * RouterAdapter shows the name as a button.
 */
public class RouterNameModel {

    String name, type, username, password, address;

    public RouterNameModel(String name, String type, String username, String password, String address) {
        this.name = name;
        this.type = type;
        this.username = username;
        this.password = password;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAddress() {
        return address;
    }
}
