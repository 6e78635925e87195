package com.ixsavo.module_robot.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.ixsavo.module_robot.databinding.CustomDialogLayoutBinding
import com.ixsavo.module_robot.databinding.PermissionsItemBinding

/**
 * Permission prompt: shows the message and one row per permission. Handed to PermissionX
 * (showForwardToSettingsDialog), which wires the buttons itself; shown on its own, the positive
 * button runs onPositive and both buttons close it. The defaults give the no-argument constructor
 * that the fragment manager restores it with; a restored prompt closes itself (RationaleDialogFragment).
 */
class CustomDialogFragment(
    private val message: String = "",
    private val permissions: List<String> = emptyList(),
    private val onPositive: (() -> Unit)? = null
) : RationaleDialogFragment() {

    private var binding: CustomDialogLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CustomDialogLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.messageText.text = message
        val pm = requireContext().packageManager
        permissions.forEach { permission ->
            val item = PermissionsItemBinding.inflate(inflater, binding.permissionsLayout, true)
            item.bodyItem.text = try {
                pm.getPermissionInfo(permission, 0).loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                permission
            }
        }
        binding.positiveBtn.setOnClickListener {
            dismiss()
            onPositive?.invoke()
        }
        binding.negativeBtn.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun getPositiveButton(): View = binding!!.positiveBtn

    override fun getNegativeButton(): View = binding!!.negativeBtn

    override fun getPermissionsToRequest(): List<String> = permissions
}
