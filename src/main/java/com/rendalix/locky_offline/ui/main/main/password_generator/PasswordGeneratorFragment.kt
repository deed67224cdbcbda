/*
 * Hosts the password generator. It gets the view model from ViewModelProvider, scoped to this
 * fragment and so kept across view rebuilds, and hands it to the layout. The copy button gets a
 * CopyPasswordClickListener that holds the fragment.
 */
package com.rendalix.locky_offline.ui.main.main.password_generator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.passwordgen.CopyPasswordClickListener
import app.passwordgen.PasswordGeneratorViewModel
import app.ui.binding.PasswordGeneratorBinding

/**
 * The password generator: the criteria chips (saved as they are toggled), the password with its
 * regenerate button, and the copy button.
 */
class PasswordGeneratorFragment : Fragment() {

    /**
     * Public, and null until onCreateView; code holding only the fragment reads the view model
     * from here.
     */
    @JvmField var viewModel: PasswordGeneratorViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PasswordGeneratorBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(PasswordGeneratorViewModel::class.java)
        binding.viewModel = viewModel
        binding.copyPassword.setOnClickListener(CopyPasswordClickListener(this))
        return binding.root
    }
}
