/*
 * Both language flags here always return true.
 */
package galvenix.ui.seetting

object VoicePacketAction {

    fun showEnglish(): Boolean {
        return true
    }

    fun showKorea(): Boolean {
        return true
    }
}
