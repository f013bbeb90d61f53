package app.databinding.callback

import android.app.Application
import app.context.AppContextHolder

// PROVISIONAL (start owns it)
fun getApplication(): Application = AppContextHolder.application
