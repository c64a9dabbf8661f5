package ui.main;

/**
 * One thing the main screen's view model asks the screen to do once: select a tab, show a dialog,
 * or run a callback. MainActivity handles each as it arrives on MainViewModel.mainUiActionState.
 */
public abstract class UiEvent {
}
