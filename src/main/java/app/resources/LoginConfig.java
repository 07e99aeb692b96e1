/*
 * Holds an account id that starts empty and a token that starts null.
 */
package app.resources;

public class LoginConfig {
    public String accountId = "";
    public String accountToken = null;
}
