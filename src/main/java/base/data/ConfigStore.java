/*
 * Process-wide settings reached through one static instance, which stays null until something
 * assigns it.
 */
package base.data;

/**
 * The built-in settings; CoreSdk.init sets current.
 */
public class ConfigStore {

    public static ConfigStore current;

    /**
     * The built-in street-view server (manifest meta-data STREETVIEW_SERVER).
     */
    public String server;
}
