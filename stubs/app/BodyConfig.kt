// Stand-in for the settings a JSON request body is built with (app.BodyConfig, outside code the app
// carried); the body reads none of them.
package app

interface BodyConfig
