/*
 * A ConstraintLayout that wraps a password text field with four requirement rows and four strength
 * bars, and re-rates the password on every edit. Each constructor inflates the layout first.
 * Outside edit mode it then attaches a TextWatcher, and the attribute constructors also read a
 * hint from XML. On each change the watcher resets the bars and runs four checks, each of which
 * marks its own row. It then counts the passes, lights that many bars, sets a strength label and
 * colour, and reports validity through isPasswordValid and onPasswordValid. The hint overloads and
 * value() read or write the inner field through the shared binding.
 */
package com.quaritec.components.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quaritec.components.R
import com.quaritec.components.databinding.PasswordValidatorLayoutBinding
import com.quaritec.core.extensions.view.getText
import com.quaritec.core.extensions.view.match
import timber.log.Timber

class PasswordValidatorView : ConstraintLayout {

    /**
     * Assigned in initView, which every constructor calls before anything else, so the watcher,
     * hint() and value() can use it.
     */
    private lateinit var binding: PasswordValidatorLayoutBinding

    /**
     * Holds the hint from the password_hint attribute or from the latest hint() call.
     */
    private var passwordHint: CharSequence? = null

    /**
     * True only when the latest edit passed all four checks; it starts false, so a field the user
     * never edited reads as invalid.
     */
    var isPasswordValid: Boolean = false

    /**
     * Called after every text change with the same value just written to isPasswordValid,
     * including repeated false results; never called before the first edit.
     */
    var onPasswordValid: ((Boolean) -> Unit)? = null

    /**
     * Code-only constructor: there are no attributes, so no XML hint is read; in edit mode (layout
     * preview) the watcher is skipped and only the inflated layout is shown.
     */
    constructor(context: Context) : super(context) {
        Timber.i("Password Hint : $passwordHint")
        initView()
        if (!isInEditMode) initListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Timber.i("Password Hint : $passwordHint")
        initView()
        if (!isInEditMode) initListener()
        if (!isInEditMode) {
            // With defStyleAttr and defStyleRes both 0, only values from attrs and the theme are
            // resolved.
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PasswordValidatorView,
                0, 0
            ).apply {
                try {
                    passwordHint = getText(R.styleable.PasswordValidatorView_password_hint)
                } finally {
                    // Recycling in finally returns the TypedArray even if reading the hint throws.
                    recycle()
                }
            }
            // The layout is already inflated, so the hint read from XML is applied here
            passwordHint?.let { binding.passwordTextField.hint = it }
        }
    }

    /**
     * Same as the two-argument constructor, but it passes defStyleAttr so that a theme style
     * attribute can also supply the hint.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Timber.i("Password Hint : $passwordHint")
        initView()
        if (!isInEditMode) initListener()
        if (!isInEditMode) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PasswordValidatorView,
                defStyleAttr, 0
            ).apply {
                try {
                    passwordHint = getText(R.styleable.PasswordValidatorView_password_hint)
                } finally {
                    recycle()
                }
            }
            // The layout is already inflated, so the hint read from XML is applied here
            passwordHint?.let { binding.passwordTextField.hint = it }
        }
    }

    private fun initView() {
        // Inflated without attaching, so the child gets an id before it is added at the end of
        // this method.
        val view = LayoutInflater.from(context).inflate(R.layout.password_validator_layout, this, false)
        // ConstraintSet addresses children by id, so the inflated root needs a unique one.
        view.id = View.generateViewId()
        ConstraintSet().apply {
            clone(this@PasswordValidatorView)
            match(view, this@PasswordValidatorView)
        }
        // Binding to the inflated child makes every binding field resolve inside that child rather
        // than in this layout.
        binding = PasswordValidatorLayoutBinding.bind(view)
        passwordHint?.let { binding.passwordTextField.hint = it }
        addView(view)
    }

    private fun initListener() {
        initPassword()
    }

    private fun initPassword() {
        // editText is nullable; if it is null no watcher is added, the checks never run and
        // isPasswordValid stays false.
        binding.passwordTextField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val password = s.toString()
                clearRequirement()
                // An empty password adds no entries, so the count is 0. Example: "Abc12345" passes
                // length, case and digit but fails the special check, giving 3: the label is good,
                // three bars light, and the password is still invalid.
                val passwordRequirements = ArrayList<Boolean>().apply {
                    clear()
                    if (password.isNotEmpty()) {
                        add(checkPasswordLengthRequirement(password))
                        add(checkUppercaseAndLowercaseLettersRequirement(password))
                        add(checkSpecialCharacterRequirement(password))
                        add(checkNumberRequirement(password))
                    }
                }
                // Bars are updated from the same pass count that picks the label below.
                checkRequirementLevel(passwordRequirements.count { it })
                // Counts 1 to 4 map to weak, neutral, good and strong; 0, which only empty input
                // gives, clears the label and uses the strength_none colour.
                if (passwordRequirements.count { it } == 1) {
                    binding.passwordStrength.setText(com.quaritec.resources.R.string.weak)
                    binding.passwordStrength.setTextColor(context.getColor(com.quaritec.resources.R.color.strength_weak))
                } else {
                    if (passwordRequirements.count { it } == 2) {
                        binding.passwordStrength.setText(com.quaritec.resources.R.string.neutral)
                        binding.passwordStrength.setTextColor(context.getColor(com.quaritec.resources.R.color.strength_neutral))
                    } else {
                        if (passwordRequirements.count { it } == 3) {
                            binding.passwordStrength.setText(com.quaritec.resources.R.string.good)
                            binding.passwordStrength.setTextColor(context.getColor(com.quaritec.resources.R.color.strength_good))
                        } else {
                            if (passwordRequirements.count { it } == 4) {
                                binding.passwordStrength.setText(com.quaritec.resources.R.string.strong)
                                binding.passwordStrength.setTextColor(context.getColor(com.quaritec.resources.R.color.strength_strong))
                            } else {
                                binding.passwordStrength.text = ""
                                binding.passwordStrength.setTextColor(context.getColor(com.quaritec.resources.R.color.strength_none))
                            }
                        }
                    }
                }
                // There are four checks, so more than 3 means every requirement passed.
                if (passwordRequirements.count { it } > 3) {
                    isPasswordValid = true
                    onPasswordValid?.invoke(true)
                } else {
                    isPasswordValid = false
                    onPasswordValid?.invoke(false)
                }
            }

            // updatePasswordType(2) marks a requirement as met, updatePasswordType(1) as unmet
            private fun checkPasswordLengthRequirement(password: String): Boolean {
                // Counts UTF-16 chars, so eight characters or more passes, e.g. "abcdefgh".
                val isValid = password.length >= 8
                if (isValid) {
                    binding.passwordCriteriaContainer.passwordRequirementOne.updatePasswordType(2)
                } else {
                    binding.passwordCriteriaContainer.passwordRequirementOne.updatePasswordType(1)
                }
                return isValid
            }

            private fun checkUppercaseAndLowercaseLettersRequirement(password: String): Boolean {
                // Needs at least one cased letter of each kind: "abc1" fails and "aBc" passes,
                // while digits and symbols count as neither.
                val hasUpperCase = password.toCharArray().count { it.isUpperCase() } > 0
                val hasLowerCase = password.toCharArray().count { it.isLowerCase() } > 0
                val isValid = hasUpperCase && hasLowerCase
                if (isValid) {
                    binding.passwordCriteriaContainer.passwordRequirementTwo.updatePasswordType(2)
                } else {
                    binding.passwordCriteriaContainer.passwordRequirementTwo.updatePasswordType(1)
                }
                return isValid
            }

            private fun checkSpecialCharacterRequirement(password: String): Boolean {
                // Any char that is neither a letter nor a digit counts, including a space, so
                // "pass word" passes.
                val hasSpecialCharacter = password.toCharArray().count { !it.isLetterOrDigit() } > 0
                val isValid = hasSpecialCharacter
                if (isValid) {
                    binding.passwordCriteriaContainer.passwordRequirementThree.updatePasswordType(2)
                } else {
                    binding.passwordCriteriaContainer.passwordRequirementThree.updatePasswordType(1)
                }
                return isValid
            }

            private fun checkNumberRequirement(password: String): Boolean {
                // isDigit accepts any Unicode decimal digit, not only 0-9.
                val hasNumber = password.toCharArray().count { it.isDigit() } > 0
                val isValid = hasNumber
                if (isValid) {
                    binding.passwordCriteriaContainer.passwordRequirementFour.updatePasswordType(2)
                } else {
                    binding.passwordCriteriaContainer.passwordRequirementFour.updatePasswordType(1)
                }
                return isValid
            }

            // Deselects all four rows and empties all four bars before the checks mark rows again.
            private fun clearRequirement() {
                binding.passwordCriteriaContainer.passwordRequirementOne.isSelected = false
                binding.passwordCriteriaContainer.passwordRequirementTwo.isSelected = false
                binding.passwordCriteriaContainer.passwordRequirementThree.isSelected = false
                binding.passwordCriteriaContainer.passwordRequirementFour.isSelected = false
                binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel2View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel3View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel4View.updateLevel(0)
            }

            // Fills bars cumulatively: a count of n lights bars 1 to n, each given n as its level,
            // and the rest stay at 0. Example: a count of 2 calls updateLevel(2) on bars 1 and 2,
            // while bars 3 and 4 keep 0.
            private fun checkRequirementLevel(levelCount: Int) {
                binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel2View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel3View.updateLevel(0)
                binding.passwordLevelViewContainer.passwordLevel4View.updateLevel(0)
                if (levelCount > 3) {
                    binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel2View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel3View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel4View.updateLevel(levelCount)
                } else if (levelCount > 2) {
                    binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel2View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel3View.updateLevel(levelCount)
                } else if (levelCount > 1) {
                    binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(levelCount)
                    binding.passwordLevelViewContainer.passwordLevel2View.updateLevel(levelCount)
                } else if (levelCount > 0) {
                    binding.passwordLevelViewContainer.passwordLevel1View.updateLevel(levelCount)
                }
            }
        })
    }

    /**
     * Stores the hint and applies it to the field at once, because the layout is already inflated
     * by the time this can be called.
     */
    fun hint(hint: CharSequence) {
        passwordHint = hint
        binding.passwordTextField.hint = hint
    }

    /**
     * Resolves the string resource in this view's context before storing and applying it.
     */
    fun hint(@StringRes hint: Int) {
        passwordHint = context.getString(hint)
        binding.passwordTextField.hint = passwordHint
    }

    /**
     * Reads the current text of the inner password field through the getText extension.
     */
    fun value(): String = binding.passwordTextField.getText()
}
