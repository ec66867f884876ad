/*
 * A plain carrier of the new account's name and password, both public and mutable.
 */
package com.dorsalia.moon.net.event;

/**
 * Posted after a registration, with the new account's credentials.
 */
public class EventRegister {
    public String name;
    public String password;

    public EventRegister(String name, String password) {
        this.name = name;
        this.password = password;
    }
}
