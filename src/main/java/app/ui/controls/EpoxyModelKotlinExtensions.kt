/*
 * The lambda configures the fresh model before add, so the collector receives it fully set.
 */
package app.ui.controls

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's generated extension: builds a SelectTextModel and adds it to the controller.
 */
inline fun ModelCollector.selectText(modelInitializer: SelectTextModelBuilder.() -> Unit) {
    add(SelectTextModel().apply { modelInitializer() })
}
