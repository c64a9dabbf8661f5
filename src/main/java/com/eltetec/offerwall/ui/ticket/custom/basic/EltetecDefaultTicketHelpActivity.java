package com.eltetec.offerwall.ui.ticket.custom.basic;

import app.offerwall.ui.RewardSummaryActivity;

/**
 *
 * 100%구현된 티켓몰 도움말 ui
 */
public class EltetecDefaultTicketHelpActivity extends RewardSummaryActivity {
}
