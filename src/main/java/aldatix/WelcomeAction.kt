/*
 * defaultCountry has an empty body, so calling it does nothing.
 */
package aldatix

object WelcomeAction {
    fun defaultCountry(){
    }
}
