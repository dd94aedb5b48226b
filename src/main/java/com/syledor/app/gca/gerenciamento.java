package com.syledor.app.gca;

/** A screen of the app whose content is not part of this code: it opens and shows nothing of its own. */
public class gerenciamento extends android.app.Activity {
}
