/*
 * A static factory for the card screen's one navigation action; each call returns a new
 * ActionGlobalFragmentAddCard.
 */
package com.rendalix.locky_offline.ui.main.view.card;

import app.databinding.ActionGlobalFragmentAddCard;

/**
 * The actions the card screen takes: Edit and Duplicate open the card form.
 */
public class ViewCardFragmentDirections {
    /**
     * No instances are made.
     */
    private ViewCardFragmentDirections() {
    }

    public static ActionGlobalFragmentAddCard actionGlobalFragmentAddCard() {
        return new ActionGlobalFragmentAddCard();
    }
}
