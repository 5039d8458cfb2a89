// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.view;

public enum CameraAspectMode { ASPECT_FIT, ASPECT_FILL }
