/*
 * Receives a row's TransferRecord for three kinds of user action: item, collect and menu clicks.
 */
package app.language.ui;

import app.data.token.TransferRecord;

public interface RecordItemListener
{
    void onItemClick(TransferRecord record);

    void onCollectClick(TransferRecord record);

    void onMenuClick(TransferRecord record);
}
