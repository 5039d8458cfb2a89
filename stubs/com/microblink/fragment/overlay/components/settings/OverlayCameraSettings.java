// Stand-in for the Microblink scanning SDK (com.microblink.*, not served by any registry): only the
// members the project calls. No recogniser or camera device is rebuilt: nothing is ever recognised.
package com.microblink.fragment.overlay.components.settings;

import com.microblink.view.recognition.RecognizerRunnerView;

public class OverlayCameraSettings {
    private final boolean forceLegacyApi;

    private OverlayCameraSettings(boolean forceLegacyApi) {
        this.forceLegacyApi = forceLegacyApi;
    }

    public void apply(RecognizerRunnerView view) {
        view.setForceLegacyApi(forceLegacyApi);
    }

    public static class Builder {
        private boolean forceLegacyApi;

        public Builder setForceLegacyApi(boolean force) {
            this.forceLegacyApi = force;
            return this;
        }

        public OverlayCameraSettings build() {
            return new OverlayCameraSettings(forceLegacyApi);
        }
    }
}
