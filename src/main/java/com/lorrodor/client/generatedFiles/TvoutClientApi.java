/*
 * Connects a ProtoClient to typed application callbacks for a protocol of numbered commands.
 * Outgoing Ping and Hello are sent as a command number with an optional protobuf body. Incoming
 * commands are parsed back into protobuf messages and handed to at most one listener per command.
 * The constructor registers the instance as the client's protocol dispatcher, after which
 * parseMessage builds a message from a command number and a CodedInputStream, and dispatchMessage
 * routes the same number and message to a private notify method. Each notify method reads one
 * volatile listener field and does nothing when it is null, so a command with no listener is
 * dropped. The command numbers appear in several switches that must stay in step: parseMessage,
 * dispatchMessage and getReceiveCommandName on the receive side, and the send methods with
 * getSendCommandName on the send side.
 */
package com.lorrodor.client.generatedFiles;

import clients.ProtoClient;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;
import com.lorrodor.client.generatedFiles.Tvout.*;

import java.io.IOException;

// This code is generated. Do not modify!
// This class is responsible for api of Tvout client that is generated from protocol file

public class TvoutClientApi implements ProtoClient.ProtocolDispatcher {
    /**
     * The only transport, assigned once in the constructor. Every send and disconnect call goes
     * through it, and getClient returns it unchanged.
     */
    private ProtoClient client;

    // Receive listeners
    private volatile OnPingListener onPingListener = null;
    /**
     * Each listener field holds at most one callback and starts as null, which means the matching
     * command is received and dropped. The fields are volatile, so a setter called on one thread
     * is seen by the thread that later runs dispatchMessage.
     */
    private volatile OnSetGameStateListener onSetGameStateListener = null;
    private volatile OnSetTimerListener onSetTimerListener = null;
    private volatile OnGameEventListener onGameEventListener = null;
    private volatile OnAddPlayerListener onAddPlayerListener = null;
    private volatile OnDeletePlayerListener onDeletePlayerListener = null;
    private volatile OnChangePlayerTeamListener onChangePlayerTeamListener = null;
    private volatile OnChangePlayerStateListener onChangePlayerStateListener = null;
    private volatile OnPlayerStatisticListener onPlayerStatisticListener = null;
    private volatile OnGameInfoListener onGameInfoListener = null;
    private volatile OnTeamStatisticListener onTeamStatisticListener = null;
    private volatile OnSettingsListener onSettingsListener = null;
    private volatile OnSetViewTypeListener onSetViewTypeListener = null;
    private volatile OnShowLastStatisticListener onShowLastStatisticListener = null;
    private volatile OnResetStatisticsListener onResetStatisticsListener = null;
    private volatile OnTeamPlaceListener onTeamPlaceListener = null;
    private volatile OnChangePlayerNameListener onChangePlayerNameListener = null;
    private volatile OnClearGameEventsListener onClearGameEventsListener = null;
    /**
     * Fields for commands 27 through 42 follow the same rule as the rest: one callback per command
     * and null by default.
     */
    private volatile OnAddKTSmartDopListener onAddKTSmartDopListener = null;
    private volatile OnAddSiriusDopListener onAddSiriusDopListener = null;
    private volatile OnAddMSDopListener onAddMSDopListener = null;
    private volatile OnSetDopStatisticListener onSetDopStatisticListener = null;
    private volatile OnSetDopStateListener onSetDopStateListener = null;
    private volatile OnSetDopCaptureTeamListener onSetDopCaptureTeamListener = null;
    private volatile OnSetDopWinnerTeamListener onSetDopWinnerTeamListener = null;
    private volatile OnSetPreGameTimerListener onSetPreGameTimerListener = null;
    private volatile OnSetTvOutThemeListener onSetTvOutThemeListener = null;
    private volatile OnPlayerRssiListener onPlayerRssiListener = null;
    private volatile OnAddSupernovaDevicesListener onAddSupernovaDevicesListener = null;
    private volatile OnAddSupernovaDeviceListener onAddSupernovaDeviceListener = null;
    private volatile OnRemoveDeviceListener onRemoveDeviceListener = null;
    private volatile OnSupernovaActionStateListener onSupernovaActionStateListener = null;
    private volatile OnSupernovaEventStateListener onSupernovaEventStateListener = null;
    private volatile OnAnimationStateListener onAnimationStateListener = null;
    /**
     * The last three fields serve the dispatcher overrides for connection, error and
     * disconnection, not any numbered command.
     */
    private volatile OnConnectedListener onConnectedListener = null;
    private volatile OnErrorListener onErrorListener = null;
    private volatile OnDisconnectedListener onDisconnectedListener = null;

    // Client listeners interfaces
    public interface OnPingListener {
        /**
         * Ping has no body, so the callback takes no argument. parseMessage returns null for
         * command 1, and dispatchMessage never passes that null on.
         */
        void onPingReceived();
    }

    public interface OnSetGameStateListener {
        /**
         * Gets the message parsed for command 2. Like every callback here, it runs synchronously
         * on whatever thread calls dispatchMessage, so a slow callback delays the dispatch that
         * invoked it.
         */
        void onSetGameStateReceived(SetGameState message);
    }

    public interface OnSetTimerListener {
        /**
         * Gets the message parsed for command 3. Because it was parsed with parsePartialFrom,
         * fields the schema marks as required may be unset.
         */
        void onSetTimerReceived(SetTimer message);
    }

    public interface OnGameEventListener {
        /**
         * Gets the message parsed for command 4.
         */
        void onGameEventReceived(GameEvent message);
    }

    public interface OnAddPlayerListener {
        /**
         * Commands 5 to 8 carry player changes. Each command number is tied to exactly one of
         * these interfaces through dispatchMessage.
         */
        void onAddPlayerReceived(AddPlayer message);
    }

    public interface OnDeletePlayerListener {
        void onDeletePlayerReceived(DeletePlayer message);
    }

    public interface OnChangePlayerTeamListener {
        void onChangePlayerTeamReceived(ChangePlayerTeam message);
    }

    public interface OnChangePlayerStateListener {
        void onChangePlayerStateReceived(ChangePlayerState message);
    }

    public interface OnPlayerStatisticListener {
        /**
         * Gets the message parsed for command 9. Command 11 has its own interface, so registering
         * this listener does not cover command 11.
         */
        void onPlayerStatisticReceived(PlayerStatistic message);
    }

    public interface OnGameInfoListener {
        void onGameInfoReceived(GameInfo message);
    }

    public interface OnTeamStatisticListener {
        void onTeamStatisticReceived(TeamStatistic message);
    }

    public interface OnSettingsListener {
        /**
         * Gets the message parsed for command 12.
         */
        void onSettingsReceived(Settings message);
    }

    public interface OnSetViewTypeListener {
        /**
         * Gets the message parsed for command 13.
         */
        void onSetViewTypeReceived(SetViewType message);
    }

    public interface OnShowLastStatisticListener {
        /**
         * Gets the message parsed for command 14.
         */
        void onShowLastStatisticReceived(ShowLastStatistic message);
    }

    public interface OnResetStatisticsListener {
        /**
         * Command 15 carries no body, so the callback is invoked with no argument and the null
         * from parseMessage goes nowhere.
         */
        void onResetStatisticsReceived();
    }

    public interface OnTeamPlaceListener {
        /**
         * Gets the message for command 23. Receive numbers 16 to 22 and 24 have no interface or
         * case anywhere in the class.
         */
        void onTeamPlaceReceived(TeamPlace message);
    }

    public interface OnChangePlayerNameListener {
        /**
         * Gets the message parsed for command 25.
         */
        void onChangePlayerNameReceived(ChangePlayerName message);
    }

    public interface OnClearGameEventsListener {
        /**
         * Command 26 is received with no body. The same number is used by sendHello in the other
         * direction, so the two meanings depend only on direction.
         */
        void onClearGameEventsReceived();
    }

    public interface OnAddKTSmartDopListener {
        /**
         * Gets the message for command 27. Commands 27 to 33 each have their own interface, in the
         * same order as the fields above.
         */
        void onAddKTSmartDopReceived(AddKTSmartDop message);
    }

    public interface OnAddSiriusDopListener {
        void onAddSiriusDopReceived(AddSiriusDop message);
    }

    public interface OnAddMSDopListener {
        void onAddMSDopReceived(AddMSDop message);
    }

    public interface OnSetDopStatisticListener {
        void onSetDopStatisticReceived(SetDopStatistic message);
    }

    public interface OnSetDopStateListener {
        void onSetDopStateReceived(SetDopState message);
    }

    public interface OnSetDopCaptureTeamListener {
        void onSetDopCaptureTeamReceived(SetDopCaptureTeam message);
    }

    public interface OnSetDopWinnerTeamListener {
        void onSetDopWinnerTeamReceived(SetDopWinnerTeam message);
    }

    public interface OnSetPreGameTimerListener {
        /**
         * Gets the message parsed for command 34.
         */
        void onSetPreGameTimerReceived(SetPreGameTimer message);
    }

    public interface OnSetTvOutThemeListener {
        /**
         * Gets the message parsed for command 35.
         */
        void onSetTvOutThemeReceived(SetTvOutTheme message);
    }

    public interface OnPlayerRssiListener {
        /**
         * Gets the message parsed for command 36.
         */
        void onPlayerRssiReceived(PlayerRssi message);
    }

    public interface OnAddSupernovaDevicesListener {
        /**
         * Commands 37 and 38 differ only by message type, so each needs its own listener even if
         * one handler serves both.
         */
        void onAddSupernovaDevicesReceived(AddSupernovaDevices message);
    }

    public interface OnAddSupernovaDeviceListener {
        void onAddSupernovaDeviceReceived(AddSupernovaDevice message);
    }

    public interface OnRemoveDeviceListener {
        /**
         * Gets the message parsed for command 39.
         */
        void onRemoveDeviceReceived(RemoveDevice message);
    }

    public interface OnSupernovaActionStateListener {
        /**
         * Commands 40 and 41 likewise have separate interfaces and separate listener fields.
         */
        void onSupernovaActionStateReceived(SupernovaActionState message);
    }

    public interface OnSupernovaEventStateListener {
        void onSupernovaEventStateReceived(SupernovaEventState message);
    }

    public interface OnAnimationStateListener {
        /**
         * Gets the message for command 42, the highest receive number handled.
         */
        void onAnimationStateReceived(AnimationState message);
    }

    public interface OnConnectedListener {
        /**
         * Invoked only through notifyOnConnected, which the client calls from outside this class;
         * no command number maps here.
         */
        void onConnected();
    }

    public interface OnErrorListener {
        /**
         * Gets the Throwable given to notifyOnError, passed on unchanged. Nothing in this class
         * calls notifyOnError, so which errors arrive is up to the client.
         */
        void onError(Throwable e);
    }

    public interface OnDisconnectedListener {
        /**
         * Invoked only through notifyOnDisconnected. Calling disconnect here does not itself reach
         * this callback.
         */
        void onDisconnected();
    }

    /**
     * The instance registers itself as the dispatcher before any listener can be set. A command
     * dispatched in that window finds only null listeners and is dropped, so set listeners before
     * the client starts receiving if no early command may be lost. A null client throws
     * NullPointerException at the registration call.
     */
    public TvoutClientApi(ProtoClient client) {
        this.client = client;
        this.client.setProtocolDispatcher(this);
    }

    // Api methods
    public boolean sendPing() {
        // Ping has no body, so null is sent as the message. The boolean is whatever the client's
        // sendCommand reports; this method adds no meaning to it.
        return client.sendCommand(1, null);
    }

    public boolean sendHello(Hello message) {
        // Hello goes out as command 26, which on the receive side means the bodiless
        // ClearGameEvents. Send and receive numbers are separate tables, as getSendCommandName and
        // getReceiveCommandName show for 26.
        return client.sendCommand(26, message);
    }

    // Common api methods
    public void disconnect() {
        // Only delegates to the client. The disconnected listener fires only if the client later
        // calls notifyOnDisconnected.
        client.disconnect();
    }

    public ProtoClient getClient() {
        // Returns the same client given to the constructor, so callers can reach client features
        // this class does not wrap.
        return client;
    }

    // Receive methods
    private void notifyPingReceived() {
        // The volatile field is copied into a local first, so the null check and the call use the
        // same listener. Reading the field twice could pass the check and then call a listener
        // another thread had just set to null, throwing NullPointerException.
        OnPingListener onPingListener = this.onPingListener;
        if (onPingListener != null) {
            onPingListener.onPingReceived();
        }
    }

    private void notifySetGameStateReceived(SetGameState message) {
        // Same local-copy pattern. dispatchMessage calls this for command 2 with the message
        // already cast.
        OnSetGameStateListener onSetGameStateListener = this.onSetGameStateListener;
        if (onSetGameStateListener != null) {
            onSetGameStateListener.onSetGameStateReceived(message);
        }
    }

    private void notifySetTimerReceived(SetTimer message) {
        // Reached for command 3. If no listener is set, the parsed message is simply discarded.
        OnSetTimerListener onSetTimerListener = this.onSetTimerListener;
        if (onSetTimerListener != null) {
            onSetTimerListener.onSetTimerReceived(message);
        }
    }

    private void notifyGameEventReceived(GameEvent message) {
        // Reached for command 4, with the same single read of the volatile field.
        OnGameEventListener onGameEventListener = this.onGameEventListener;
        if (onGameEventListener != null) {
            onGameEventListener.onGameEventReceived(message);
        }
    }

    private void notifyAddPlayerReceived(AddPlayer message) {
        // Reached for command 5.
        OnAddPlayerListener onAddPlayerListener = this.onAddPlayerListener;
        if (onAddPlayerListener != null) {
            onAddPlayerListener.onAddPlayerReceived(message);
        }
    }

    private void notifyDeletePlayerReceived(DeletePlayer message) {
        // Reached for command 6.
        OnDeletePlayerListener onDeletePlayerListener = this.onDeletePlayerListener;
        if (onDeletePlayerListener != null) {
            onDeletePlayerListener.onDeletePlayerReceived(message);
        }
    }

    private void notifyChangePlayerTeamReceived(ChangePlayerTeam message) {
        // Reached for command 7.
        OnChangePlayerTeamListener onChangePlayerTeamListener = this.onChangePlayerTeamListener;
        if (onChangePlayerTeamListener != null) {
            onChangePlayerTeamListener.onChangePlayerTeamReceived(message);
        }
    }

    private void notifyChangePlayerStateReceived(ChangePlayerState message) {
        // Reached for command 8.
        OnChangePlayerStateListener onChangePlayerStateListener = this.onChangePlayerStateListener;
        if (onChangePlayerStateListener != null) {
            onChangePlayerStateListener.onChangePlayerStateReceived(message);
        }
    }

    private void notifyPlayerStatisticReceived(PlayerStatistic message) {
        // Reached for command 9.
        OnPlayerStatisticListener onPlayerStatisticListener = this.onPlayerStatisticListener;
        if (onPlayerStatisticListener != null) {
            onPlayerStatisticListener.onPlayerStatisticReceived(message);
        }
    }

    private void notifyGameInfoReceived(GameInfo message) {
        // Reached for command 10.
        OnGameInfoListener onGameInfoListener = this.onGameInfoListener;
        if (onGameInfoListener != null) {
            onGameInfoListener.onGameInfoReceived(message);
        }
    }

    private void notifyTeamStatisticReceived(TeamStatistic message) {
        // Reached for command 11.
        OnTeamStatisticListener onTeamStatisticListener = this.onTeamStatisticListener;
        if (onTeamStatisticListener != null) {
            onTeamStatisticListener.onTeamStatisticReceived(message);
        }
    }

    private void notifySettingsReceived(Settings message) {
        // Reached for command 12.
        OnSettingsListener onSettingsListener = this.onSettingsListener;
        if (onSettingsListener != null) {
            onSettingsListener.onSettingsReceived(message);
        }
    }

    private void notifySetViewTypeReceived(SetViewType message) {
        // Reached for command 13.
        OnSetViewTypeListener onSetViewTypeListener = this.onSetViewTypeListener;
        if (onSetViewTypeListener != null) {
            onSetViewTypeListener.onSetViewTypeReceived(message);
        }
    }

    private void notifyShowLastStatisticReceived(ShowLastStatistic message) {
        // Reached for command 14.
        OnShowLastStatisticListener onShowLastStatisticListener = this.onShowLastStatisticListener;
        if (onShowLastStatisticListener != null) {
            onShowLastStatisticListener.onShowLastStatisticReceived(message);
        }
    }

    private void notifyResetStatisticsReceived() {
        // Reached for command 15 and takes no message, because that command has no body.
        OnResetStatisticsListener onResetStatisticsListener = this.onResetStatisticsListener;
        if (onResetStatisticsListener != null) {
            onResetStatisticsListener.onResetStatisticsReceived();
        }
    }

    private void notifyTeamPlaceReceived(TeamPlace message) {
        // Reached for command 23.
        OnTeamPlaceListener onTeamPlaceListener = this.onTeamPlaceListener;
        if (onTeamPlaceListener != null) {
            onTeamPlaceListener.onTeamPlaceReceived(message);
        }
    }

    private void notifyChangePlayerNameReceived(ChangePlayerName message) {
        // Reached for command 25.
        OnChangePlayerNameListener onChangePlayerNameListener = this.onChangePlayerNameListener;
        if (onChangePlayerNameListener != null) {
            onChangePlayerNameListener.onChangePlayerNameReceived(message);
        }
    }

    private void notifyClearGameEventsReceived() {
        // Reached for received command 26 and takes no message. Outgoing Hello shares the number
        // but never comes through here.
        OnClearGameEventsListener onClearGameEventsListener = this.onClearGameEventsListener;
        if (onClearGameEventsListener != null) {
            onClearGameEventsListener.onClearGameEventsReceived();
        }
    }

    private void notifyAddKTSmartDopReceived(AddKTSmartDop message) {
        // Reached for command 27.
        OnAddKTSmartDopListener onAddKTSmartDopListener = this.onAddKTSmartDopListener;
        if (onAddKTSmartDopListener != null) {
            onAddKTSmartDopListener.onAddKTSmartDopReceived(message);
        }
    }

    private void notifyAddSiriusDopReceived(AddSiriusDop message) {
        // Reached for command 28.
        OnAddSiriusDopListener onAddSiriusDopListener = this.onAddSiriusDopListener;
        if (onAddSiriusDopListener != null) {
            onAddSiriusDopListener.onAddSiriusDopReceived(message);
        }
    }

    private void notifyAddMSDopReceived(AddMSDop message) {
        // Reached for command 29.
        OnAddMSDopListener onAddMSDopListener = this.onAddMSDopListener;
        if (onAddMSDopListener != null) {
            onAddMSDopListener.onAddMSDopReceived(message);
        }
    }

    private void notifySetDopStatisticReceived(SetDopStatistic message) {
        // Reached for command 30.
        OnSetDopStatisticListener onSetDopStatisticListener = this.onSetDopStatisticListener;
        if (onSetDopStatisticListener != null) {
            onSetDopStatisticListener.onSetDopStatisticReceived(message);
        }
    }

    private void notifySetDopStateReceived(SetDopState message) {
        // Reached for command 31.
        OnSetDopStateListener onSetDopStateListener = this.onSetDopStateListener;
        if (onSetDopStateListener != null) {
            onSetDopStateListener.onSetDopStateReceived(message);
        }
    }

    private void notifySetDopCaptureTeamReceived(SetDopCaptureTeam message) {
        // Reached for command 32.
        OnSetDopCaptureTeamListener onSetDopCaptureTeamListener = this.onSetDopCaptureTeamListener;
        if (onSetDopCaptureTeamListener != null) {
            onSetDopCaptureTeamListener.onSetDopCaptureTeamReceived(message);
        }
    }

    private void notifySetDopWinnerTeamReceived(SetDopWinnerTeam message) {
        // Reached for command 33.
        OnSetDopWinnerTeamListener onSetDopWinnerTeamListener = this.onSetDopWinnerTeamListener;
        if (onSetDopWinnerTeamListener != null) {
            onSetDopWinnerTeamListener.onSetDopWinnerTeamReceived(message);
        }
    }

    private void notifySetPreGameTimerReceived(SetPreGameTimer message) {
        // Reached for command 34.
        OnSetPreGameTimerListener onSetPreGameTimerListener = this.onSetPreGameTimerListener;
        if (onSetPreGameTimerListener != null) {
            onSetPreGameTimerListener.onSetPreGameTimerReceived(message);
        }
    }

    private void notifySetTvOutThemeReceived(SetTvOutTheme message) {
        // Reached for command 35.
        OnSetTvOutThemeListener onSetTvOutThemeListener = this.onSetTvOutThemeListener;
        if (onSetTvOutThemeListener != null) {
            onSetTvOutThemeListener.onSetTvOutThemeReceived(message);
        }
    }

    private void notifyPlayerRssiReceived(PlayerRssi message) {
        // Reached for command 36.
        OnPlayerRssiListener onPlayerRssiListener = this.onPlayerRssiListener;
        if (onPlayerRssiListener != null) {
            onPlayerRssiListener.onPlayerRssiReceived(message);
        }
    }

    private void notifyAddSupernovaDevicesReceived(AddSupernovaDevices message) {
        // Reached for command 37.
        OnAddSupernovaDevicesListener onAddSupernovaDevicesListener = this.onAddSupernovaDevicesListener;
        if (onAddSupernovaDevicesListener != null) {
            onAddSupernovaDevicesListener.onAddSupernovaDevicesReceived(message);
        }
    }

    private void notifyAddSupernovaDeviceReceived(AddSupernovaDevice message) {
        // Reached for command 38.
        OnAddSupernovaDeviceListener onAddSupernovaDeviceListener = this.onAddSupernovaDeviceListener;
        if (onAddSupernovaDeviceListener != null) {
            onAddSupernovaDeviceListener.onAddSupernovaDeviceReceived(message);
        }
    }

    private void notifyRemoveDeviceReceived(RemoveDevice message) {
        // Reached for command 39.
        OnRemoveDeviceListener onRemoveDeviceListener = this.onRemoveDeviceListener;
        if (onRemoveDeviceListener != null) {
            onRemoveDeviceListener.onRemoveDeviceReceived(message);
        }
    }

    private void notifySupernovaActionStateReceived(SupernovaActionState message) {
        // Reached for command 40.
        OnSupernovaActionStateListener onSupernovaActionStateListener = this.onSupernovaActionStateListener;
        if (onSupernovaActionStateListener != null) {
            onSupernovaActionStateListener.onSupernovaActionStateReceived(message);
        }
    }

    private void notifySupernovaEventStateReceived(SupernovaEventState message) {
        // Reached for command 41.
        OnSupernovaEventStateListener onSupernovaEventStateListener = this.onSupernovaEventStateListener;
        if (onSupernovaEventStateListener != null) {
            onSupernovaEventStateListener.onSupernovaEventStateReceived(message);
        }
    }

    private void notifyAnimationStateReceived(AnimationState message) {
        // Reached for command 42, the last case in dispatchMessage.
        OnAnimationStateListener onAnimationStateListener = this.onAnimationStateListener;
        if (onAnimationStateListener != null) {
            onAnimationStateListener.onAnimationStateReceived(message);
        }
    }

    // Common receive methods
    @Override
    public void notifyOnConnected() {
        // Unlike the per-command notifiers, this and the next two are public overrides of
        // ProtoClient.ProtocolDispatcher. They are called from outside rather than through
        // dispatchMessage, but use the same local-copy null check.
        OnConnectedListener onConnectedListener = this.onConnectedListener;
        if (onConnectedListener != null) {
            onConnectedListener.onConnected();
        }
    }

    @Override
    public void notifyOnError(Throwable e) {
        // The error is forwarded as is. With no listener set, it is dropped without being logged
        // or rethrown here.
        OnErrorListener onErrorListener = this.onErrorListener;
        if (onErrorListener != null) {
            onErrorListener.onError(e);
        }
    }

    @Override
    public void notifyOnDisconnected() {
        // Same pattern. Nothing here clears listeners on disconnect, so they stay registered
        // afterward.
        OnDisconnectedListener onDisconnectedListener = this.onDisconnectedListener;
        if (onDisconnectedListener != null) {
            onDisconnectedListener.onDisconnected();
        }
    }

    // Listeners
    public void setOnPingListener(OnPingListener onPingListener) {
        // Replaces any earlier listener, since only one is kept per command. Passing null stops
        // Ping callbacks from the next dispatch on.
        this.onPingListener = onPingListener;
    }

    public void setOnSetGameStateListener(OnSetGameStateListener onSetGameStateListener) {
        // Setters need no lock: each writes one volatile reference, and each notify method reads
        // that reference once.
        this.onSetGameStateListener = onSetGameStateListener;
    }

    public void setOnSetTimerListener(OnSetTimerListener onSetTimerListener) {
        this.onSetTimerListener = onSetTimerListener;
    }

    public void setOnGameEventListener(OnGameEventListener onGameEventListener) {
        this.onGameEventListener = onGameEventListener;
    }

    public void setOnAddPlayerListener(OnAddPlayerListener onAddPlayerListener) {
        this.onAddPlayerListener = onAddPlayerListener;
    }

    public void setOnDeletePlayerListener(OnDeletePlayerListener onDeletePlayerListener) {
        this.onDeletePlayerListener = onDeletePlayerListener;
    }

    public void setOnChangePlayerTeamListener(OnChangePlayerTeamListener onChangePlayerTeamListener) {
        this.onChangePlayerTeamListener = onChangePlayerTeamListener;
    }

    public void setOnChangePlayerStateListener(OnChangePlayerStateListener onChangePlayerStateListener) {
        this.onChangePlayerStateListener = onChangePlayerStateListener;
    }

    public void setOnPlayerStatisticListener(OnPlayerStatisticListener onPlayerStatisticListener) {
        this.onPlayerStatisticListener = onPlayerStatisticListener;
    }

    public void setOnGameInfoListener(OnGameInfoListener onGameInfoListener) {
        this.onGameInfoListener = onGameInfoListener;
    }

    public void setOnTeamStatisticListener(OnTeamStatisticListener onTeamStatisticListener) {
        this.onTeamStatisticListener = onTeamStatisticListener;
    }

    public void setOnSettingsListener(OnSettingsListener onSettingsListener) {
        this.onSettingsListener = onSettingsListener;
    }

    public void setOnSetViewTypeListener(OnSetViewTypeListener onSetViewTypeListener) {
        this.onSetViewTypeListener = onSetViewTypeListener;
    }

    public void setOnShowLastStatisticListener(OnShowLastStatisticListener onShowLastStatisticListener) {
        this.onShowLastStatisticListener = onShowLastStatisticListener;
    }

    public void setOnResetStatisticsListener(OnResetStatisticsListener onResetStatisticsListener) {
        // A listener for command 15 receives no data, only the fact that the command arrived.
        this.onResetStatisticsListener = onResetStatisticsListener;
    }

    public void setOnTeamPlaceListener(OnTeamPlaceListener onTeamPlaceListener) {
        this.onTeamPlaceListener = onTeamPlaceListener;
    }

    public void setOnChangePlayerNameListener(OnChangePlayerNameListener onChangePlayerNameListener) {
        this.onChangePlayerNameListener = onChangePlayerNameListener;
    }

    public void setOnClearGameEventsListener(OnClearGameEventsListener onClearGameEventsListener) {
        // Registers the handler for received command 26. It has nothing to do with the Hello sent
        // through sendHello.
        this.onClearGameEventsListener = onClearGameEventsListener;
    }

    public void setOnAddKTSmartDopListener(OnAddKTSmartDopListener onAddKTSmartDopListener) {
        // Setters for commands 27 to 42 follow the same replace-or-clear rule.
        this.onAddKTSmartDopListener = onAddKTSmartDopListener;
    }

    public void setOnAddSiriusDopListener(OnAddSiriusDopListener onAddSiriusDopListener) {
        this.onAddSiriusDopListener = onAddSiriusDopListener;
    }

    public void setOnAddMSDopListener(OnAddMSDopListener onAddMSDopListener) {
        this.onAddMSDopListener = onAddMSDopListener;
    }

    public void setOnSetDopStatisticListener(OnSetDopStatisticListener onSetDopStatisticListener) {
        this.onSetDopStatisticListener = onSetDopStatisticListener;
    }

    public void setOnSetDopStateListener(OnSetDopStateListener onSetDopStateListener) {
        this.onSetDopStateListener = onSetDopStateListener;
    }

    public void setOnSetDopCaptureTeamListener(OnSetDopCaptureTeamListener onSetDopCaptureTeamListener) {
        this.onSetDopCaptureTeamListener = onSetDopCaptureTeamListener;
    }

    public void setOnSetDopWinnerTeamListener(OnSetDopWinnerTeamListener onSetDopWinnerTeamListener) {
        this.onSetDopWinnerTeamListener = onSetDopWinnerTeamListener;
    }

    public void setOnSetPreGameTimerListener(OnSetPreGameTimerListener onSetPreGameTimerListener) {
        this.onSetPreGameTimerListener = onSetPreGameTimerListener;
    }

    public void setOnSetTvOutThemeListener(OnSetTvOutThemeListener onSetTvOutThemeListener) {
        this.onSetTvOutThemeListener = onSetTvOutThemeListener;
    }

    public void setOnPlayerRssiListener(OnPlayerRssiListener onPlayerRssiListener) {
        this.onPlayerRssiListener = onPlayerRssiListener;
    }

    public void setOnAddSupernovaDevicesListener(OnAddSupernovaDevicesListener onAddSupernovaDevicesListener) {
        this.onAddSupernovaDevicesListener = onAddSupernovaDevicesListener;
    }

    public void setOnAddSupernovaDeviceListener(OnAddSupernovaDeviceListener onAddSupernovaDeviceListener) {
        this.onAddSupernovaDeviceListener = onAddSupernovaDeviceListener;
    }

    public void setOnRemoveDeviceListener(OnRemoveDeviceListener onRemoveDeviceListener) {
        this.onRemoveDeviceListener = onRemoveDeviceListener;
    }

    public void setOnSupernovaActionStateListener(OnSupernovaActionStateListener onSupernovaActionStateListener) {
        this.onSupernovaActionStateListener = onSupernovaActionStateListener;
    }

    public void setOnSupernovaEventStateListener(OnSupernovaEventStateListener onSupernovaEventStateListener) {
        this.onSupernovaEventStateListener = onSupernovaEventStateListener;
    }

    public void setOnAnimationStateListener(OnAnimationStateListener onAnimationStateListener) {
        // Setting any listener to null is how a caller stops receiving that command. No separate
        // remove method exists.
        this.onAnimationStateListener = onAnimationStateListener;
    }

    // Common listeners
    public void setOnConnectedListener(OnConnectedListener onConnectedListener) {
        // Connection-level listeners are set the same way. They are independent of the per-command
        // listeners, so each must be registered on its own.
        this.onConnectedListener = onConnectedListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        // Passing null here makes errors reported through notifyOnError vanish silently.
        this.onErrorListener = onErrorListener;
    }

    public void setOnDisconnectedListener(OnDisconnectedListener onDisconnectedListener) {
        // Replaces the disconnect callback. A disconnect already delivered is not replayed to a
        // newly set listener.
        this.onDisconnectedListener = onDisconnectedListener;
    }

    @Override
    public Message parseMessage(int command, CodedInputStream stream) throws IOException {
        // Maps each receive command number to its protobuf parser. For example, command 35 reads a
        // SetTvOutTheme from the stream, while 1, 15 and 26 return null without reading, since
        // they carry no body.
        switch (command) {
            case 1:
                // Returning null here is expected. dispatchMessage ignores the message for command
                // 1.
                return null;
            case 2:
                // parsePartialFrom throws InvalidProtocolBufferException, an IOException, on
                // malformed bytes, and that propagates out of parseMessage. Unlike parseFrom, it
                // does not reject a message whose required fields are missing.
                return SetGameState.parser().parsePartialFrom(stream);
            case 3:
                return SetTimer.parser().parsePartialFrom(stream);
            case 4:
                return GameEvent.parser().parsePartialFrom(stream);
            case 5:
                return AddPlayer.parser().parsePartialFrom(stream);
            case 6:
                return DeletePlayer.parser().parsePartialFrom(stream);
            case 7:
                return ChangePlayerTeam.parser().parsePartialFrom(stream);
            case 8:
                return ChangePlayerState.parser().parsePartialFrom(stream);
            case 9:
                return PlayerStatistic.parser().parsePartialFrom(stream);
            case 10:
                return GameInfo.parser().parsePartialFrom(stream);
            case 11:
                return TeamStatistic.parser().parsePartialFrom(stream);
            case 12:
                return Settings.parser().parsePartialFrom(stream);
            case 13:
                return SetViewType.parser().parsePartialFrom(stream);
            case 14:
                return ShowLastStatistic.parser().parsePartialFrom(stream);
            case 15:
                // Command 15 has no body, so null is returned and the stream is left untouched.
                return null;
            case 23:
                // Numbers 16 to 22 have no case and skip to the final return null. This case is
                // for 23.
                return TeamPlace.parser().parsePartialFrom(stream);
            case 25:
                // 24 is also absent, so only 25 is parsed here.
                return ChangePlayerName.parser().parsePartialFrom(stream);
            case 26:
                // Command 26 received has no body and yields null, even though sendHello uses 26
                // with a Hello message going out.
                return null;
            case 27:
                // From 27 to 42 every number has a case with a message body.
                return AddKTSmartDop.parser().parsePartialFrom(stream);
            case 28:
                return AddSiriusDop.parser().parsePartialFrom(stream);
            case 29:
                return AddMSDop.parser().parsePartialFrom(stream);
            case 30:
                return SetDopStatistic.parser().parsePartialFrom(stream);
            case 31:
                return SetDopState.parser().parsePartialFrom(stream);
            case 32:
                return SetDopCaptureTeam.parser().parsePartialFrom(stream);
            case 33:
                return SetDopWinnerTeam.parser().parsePartialFrom(stream);
            case 34:
                return SetPreGameTimer.parser().parsePartialFrom(stream);
            case 35:
                return SetTvOutTheme.parser().parsePartialFrom(stream);
            case 36:
                return PlayerRssi.parser().parsePartialFrom(stream);
            case 37:
                return AddSupernovaDevices.parser().parsePartialFrom(stream);
            case 38:
                return AddSupernovaDevice.parser().parsePartialFrom(stream);
            case 39:
                return RemoveDevice.parser().parsePartialFrom(stream);
            case 40:
                return SupernovaActionState.parser().parsePartialFrom(stream);
            case 41:
                return SupernovaEventState.parser().parsePartialFrom(stream);
            case 42:
                return AnimationState.parser().parsePartialFrom(stream);
        }

        // Any number not listed, including negatives and the gaps 16 to 22 and 24, returns null
        // without reading. From the return value alone, this looks the same as the bodiless
        // commands 1, 15 and 26.
        return null;
    }

    @Override
    public void dispatchMessage(int command, Message message) {
        // Each case casts to the type parseMessage builds for the same number, so the two switches
        // must change together: a mismatch throws ClassCastException here. A null message passes
        // the cast and reaches the listener as null.
        switch (command) {
            case 1:
                // For the three bodiless commands (1, 15 and 26), the message argument is ignored,
                // so the null from parseMessage never reaches a listener.
                notifyPingReceived();
                break;
            case 2:
                notifySetGameStateReceived((SetGameState) message);
                break;
            case 3:
                notifySetTimerReceived((SetTimer) message);
                break;
            case 4:
                notifyGameEventReceived((GameEvent) message);
                break;
            case 5:
                notifyAddPlayerReceived((AddPlayer) message);
                break;
            case 6:
                notifyDeletePlayerReceived((DeletePlayer) message);
                break;
            case 7:
                notifyChangePlayerTeamReceived((ChangePlayerTeam) message);
                break;
            case 8:
                notifyChangePlayerStateReceived((ChangePlayerState) message);
                break;
            case 9:
                notifyPlayerStatisticReceived((PlayerStatistic) message);
                break;
            case 10:
                notifyGameInfoReceived((GameInfo) message);
                break;
            case 11:
                notifyTeamStatisticReceived((TeamStatistic) message);
                break;
            case 12:
                notifySettingsReceived((Settings) message);
                break;
            case 13:
                notifySetViewTypeReceived((SetViewType) message);
                break;
            case 14:
                notifyShowLastStatisticReceived((ShowLastStatistic) message);
                break;
            case 15:
                // Command 15 takes no message, like Ping.
                notifyResetStatisticsReceived();
                break;
            case 23:
                // 23 follows 15 directly, matching the gaps in parseMessage.
                notifyTeamPlaceReceived((TeamPlace) message);
                break;
            case 25:
                notifyChangePlayerNameReceived((ChangePlayerName) message);
                break;
            case 26:
                // Received 26 goes to the clear-events notifier without a message.
                notifyClearGameEventsReceived();
                break;
            case 27:
                // Cases 27 to 42 map one-to-one to the parseMessage cases of the same number.
                notifyAddKTSmartDopReceived((AddKTSmartDop) message);
                break;
            case 28:
                notifyAddSiriusDopReceived((AddSiriusDop) message);
                break;
            case 29:
                notifyAddMSDopReceived((AddMSDop) message);
                break;
            case 30:
                notifySetDopStatisticReceived((SetDopStatistic) message);
                break;
            case 31:
                notifySetDopStateReceived((SetDopState) message);
                break;
            case 32:
                notifySetDopCaptureTeamReceived((SetDopCaptureTeam) message);
                break;
            case 33:
                notifySetDopWinnerTeamReceived((SetDopWinnerTeam) message);
                break;
            case 34:
                notifySetPreGameTimerReceived((SetPreGameTimer) message);
                break;
            case 35:
                notifySetTvOutThemeReceived((SetTvOutTheme) message);
                break;
            case 36:
                notifyPlayerRssiReceived((PlayerRssi) message);
                break;
            case 37:
                notifyAddSupernovaDevicesReceived((AddSupernovaDevices) message);
                break;
            case 38:
                notifyAddSupernovaDeviceReceived((AddSupernovaDevice) message);
                break;
            case 39:
                notifyRemoveDeviceReceived((RemoveDevice) message);
                break;
            case 40:
                notifySupernovaActionStateReceived((SupernovaActionState) message);
                break;
            case 41:
                notifySupernovaEventStateReceived((SupernovaEventState) message);
                break;
            // There is no default after this case, so an unknown command number is ignored without
            // any listener or error callback.
            case 42:
                notifyAnimationStateReceived((AnimationState) message);
                break;
        }
    }

    /**
     * Gives the receive-side name for a command number. The cases match parseMessage and
     * dispatchMessage, so 26 gives ClearGameEvents and 24 gives null.
     */
    public static String getReceiveCommandName(int commandIndex) {
        switch (commandIndex) {
            case 1:
                // The names match the listener interface stems, so 1 gives Ping and 15 gives
                // ResetStatistics.
                return "Ping";
            case 2:
                return "SetGameState";
            case 3:
                return "SetTimer";
            case 4:
                return "GameEvent";
            case 5:
                return "AddPlayer";
            case 6:
                return "DeletePlayer";
            case 7:
                return "ChangePlayerTeam";
            case 8:
                return "ChangePlayerState";
            case 9:
                return "PlayerStatistic";
            case 10:
                return "GameInfo";
            case 11:
                return "TeamStatistic";
            case 12:
                return "Settings";
            case 13:
                return "SetViewType";
            case 14:
                return "ShowLastStatistic";
            case 15:
                return "ResetStatistics";
            case 23:
                return "TeamPlace";
            case 25:
                return "ChangePlayerName";
            case 26:
                return "ClearGameEvents";
            case 27:
                return "AddKTSmartDop";
            case 28:
                return "AddSiriusDop";
            case 29:
                return "AddMSDop";
            case 30:
                return "SetDopStatistic";
            case 31:
                return "SetDopState";
            case 32:
                return "SetDopCaptureTeam";
            case 33:
                return "SetDopWinnerTeam";
            case 34:
                return "SetPreGameTimer";
            case 35:
                return "SetTvOutTheme";
            case 36:
                return "PlayerRssi";
            case 37:
                return "AddSupernovaDevices";
            case 38:
                return "AddSupernovaDevice";
            case 39:
                return "RemoveDevice";
            case 40:
                return "SupernovaActionState";
            case 41:
                return "SupernovaEventState";
            case 42:
                return "AnimationState";
        }

        // Unknown numbers return null, so callers that build text from the result must handle
        // null.
        return null;
    }

    /**
     * Send-side names cover only the two commands this class sends: 1 gives Ping and 26 gives
     * Hello. For 26, this differs from getReceiveCommandName.
     */
    public static String getSendCommandName(int commandIndex) {
        switch (commandIndex) {
            case 1:
                return "Ping";
            case 26:
                return "Hello";
        }

        // Every other number, including 2 to 25, returns null here even when the receive table
        // names it.
        return null;
    }
}
