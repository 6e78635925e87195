/*
 * Lists voice packets in a plain RecyclerView adapter. updateList replaces the whole list and
 * redraws every row. Each row shows the language and a status label whose text, colour and
 * background come from isUsed and progress. Taps reach the ItemClickListener only for packets that
 * are unused or have negative progress. setOnItemClickListener must be called before such a row is
 * tapped, because the listener field is lateinit.
 */
package com.ixsavo.module_robot.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsavo.module_base.data.VoiceRobotBean
import com.ixsavo.module_base.ext.getColor
import com.ixsavo.module_robot.R

class VoicePacketAdapter(private val mContext: Context) : RecyclerView.Adapter<VoicePacketAdapter.Holder>() {
    private var list: List<VoiceRobotBean> = ArrayList()
    private lateinit var itemClickListener: ItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_voice_packet, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean=list[position]
        holder.langageTv.text=bean.language
        if (bean.isUsed){
                // For a used packet, progress 100 shows one fixed string and any negative progress
                // shows another. Any other value shows the number with a percent sign, so 42 gives
                // "42%".
                if (bean.progress==100){holder.languageUseTv.text=mContext.getString(R.string.resource_e122cb26be161031d2adee9048a5d6f3)}else
                if (bean.progress<0){holder.languageUseTv.text=mContext.getString(R.string.resource_da5ad16bdb7bc3e074c653b9e9146f71)}
                else holder.languageUseTv.text = bean.progress.toString()+"%"
                // Used rows share one text colour and stroke background whatever their progress.
                holder.languageUseTv.setTextColor(getColor(R.color.color_598CF9,mContext))
                holder.languageUseTv.setBackgroundResource(R.drawable.btn_bg_stroke)
            }else{
                // Each branch sets the text, colour and background, so a recycled row never keeps
                // styling from the other state.
                holder.languageUseTv.text = mContext.getString(R.string.resource_42257d2ef5db109039d696ab64caa0bb)
                holder.languageUseTv.setTextColor(getColor(R.color.color_333333,mContext))
                holder.languageUseTv.setBackgroundResource(R.drawable.btn_bg_grey_stroke)
            }
        holder.itemView.setOnClickListener {
                // Used packets at 100 or 42 ignore the tap, but a used packet at -1 or an unused
                // packet passes it on. The position passed is the one captured at bind time.
                if (!bean.isUsed||bean.progress<0){
                    itemClickListener.onItemClick(bean,position)
                }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The given list is kept by reference, not copied, and every row is redrawn.
     */
    fun updateList(list: List<VoiceRobotBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val langageTv: TextView
        val languageUseTv: TextView
        init {
            langageTv = itemView.findViewById<View>(R.id.voice_language_tv) as TextView
            languageUseTv = itemView.findViewById<View>(R.id.voice_language_use_tv) as TextView
        }
    }

    interface ItemClickListener{
        fun onItemClick(item: VoiceRobotBean,position: Int)
    }

    /**
     * Must be called before any clickable row is tapped, since itemClickListener is lateinit and
     * has no default.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener= listener
    }
}
