package com.syledor.app.gca;

/** A module of the app whose content is not part of this code. */
public class starter {
}
