package signup

/** Key of the chosen gender in the shared sign-up request bundle (app.signup.SignUpRequest). */
const val KEY_GENDER = "gender"
