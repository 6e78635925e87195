/*
 * Stands in for the removed kotlin-android-extensions plugin: the synthetic view property that
 * VoiceTutorialsAcitivity (a Fragment) reads from fragment_voicetutorials.
 */
package kotlinx.android.synthetic.main.fragment_voicetutorials

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.user.R

val Fragment.mRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.mRecyclerView)
