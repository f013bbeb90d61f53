package app.databinding.callback

import android.app.Application
import app.context.AppContextHolder

fun getApplication(): Application = AppContextHolder.application
