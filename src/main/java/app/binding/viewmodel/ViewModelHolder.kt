package app.binding.viewmodel

import app.config.AppConfig
import com.didi.drouter.annotation.Service

/** The service that hands the requests the app's config (its server address). */
@Service(function = [ViewModelHolder::class])
class ViewModelHolder {
    val viewModel = ConfigViewModel()

    class ConfigViewModel {
        val config = AppConfig
    }
}
