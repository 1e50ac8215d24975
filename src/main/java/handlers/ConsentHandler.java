package handlers;

/**
 * The app-open ad's "show complete" listener. Nothing follows a shown ad: the user goes back to
 * the activity it was shown from.
 */
public class ConsentHandler {
}
