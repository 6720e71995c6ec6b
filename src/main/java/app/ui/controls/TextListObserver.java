package app.ui.controls;

import app.evvitec.quick_copy.TextListComponent$setup$controller$1;

import app.evvitec.quick_copy.lifecycle.q;

import g.p.c.g_2;

import java.util.List;

/**
 * Copies each emitted list into the list the controller was built with, then rebuilds the models.
 */
public final class TextListObserver implements q {
    public final List texts;
    public final TextListComponent$setup$controller$1 controller;

    public TextListObserver(List list, TextListComponent$setup$controller$1 textListComponent$setup$controller$1) {
        this.texts = list;
        this.controller = textListComponent$setup$controller$1;
    }

    @Override
    public final void a(Object obj) {
        List texts = this.texts;
        TextListComponent$setup$controller$1 textListComponent$setup$controller$1 = this.controller;
        List newTexts = (List) obj;
        g_2.e(texts, "$texts");
        g_2.e(textListComponent$setup$controller$1, "$controller");
        // The contents are replaced in place, so holders of this same list instance see the new
        // items.
        texts.clear();
        g_2.d(newTexts, "it");
        texts.addAll(newTexts);
        textListComponent$setup$controller$1.requestModelBuild();
    }
}
