/*
 * Handles presses on one card label in a memory-matching game. It flips the card and tracks a
 * selection through lists it receives from its caller: card types, clicked labels and labels still
 * in play. A press on a face-down card shows its front, or, when one card is up and its type
 * matches, hides both and takes them out of play. A press on a face-up card turns it back over.
 * When no labels remain in play, the game frame is disposed and an end menu opens.
 */
package support;

import deck.Card;

import gui.EndMenu;
import gui.MainFrame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JLabel;

public class FlipListener implements MouseListener {
    
    private Card _card;
    private JLabel _label;
    private ArrayList<String> _listoftypes;
    private ArrayList<JLabel> _listofalllabels;
    private ArrayList<JLabel> _listofclickedlabels;
    private MainFrame _mainframe;
    /**
     * Set only by this listener's presses; it decides whether a press flips the card up or down.
     */
    private boolean _faceup;
    
    public FlipListener(Card card, JLabel label, ArrayList<String> listoftypes, ArrayList<JLabel> listofalllabels, 
                        ArrayList<JLabel> listofclickedlabels, MainFrame mainframe) {
        
        _card = card;
        _label = label;
        _listoftypes = listoftypes;
        _listofalllabels = listofalllabels;
        _listofclickedlabels = listofclickedlabels;
        _mainframe = mainframe;
        _faceup = false;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        
    }

    @Override
    public void mouseExited(MouseEvent e) {
        
    }

    @Override
    public void mousePressed(MouseEvent e) {        
        if (!_faceup) {
            // The size is the number of cards in the current selection; with two already up there
            // is no case, so a face-down card ignores the press.
            switch (_listofclickedlabels.size()) {
                case 0:
                    _label.setIcon(_card.getFront());
                    _listofclickedlabels.add(_label);
                    _listoftypes.add(_card.getType());
                    _faceup = true;
                    break;
                case 1:
                    // a matching pair is hidden and taken out of play
                    if (_listoftypes.contains(_card.getType())) {  
                        // This card never shows its front; adding it first lets the loop hide both
                        // labels and removeAll drop both from play.
                        _listofclickedlabels.add(_label);
                        
                        for (int i = 0; i < _listofclickedlabels.size(); i++){
                             _listofclickedlabels.get(i).setVisible(false);
                            _listofalllabels.removeAll(_listofclickedlabels);                  
                        }
                        
                        // Emptying both lists resets the selection, so the next press lands in
                        // case 0.
                        _listoftypes.clear();
                        _listofclickedlabels.clear();
                    } else {
                        _label.setIcon(_card.getFront());
                        _listofclickedlabels.add(_label);
                        _listoftypes.add(_card.getType());
                        _faceup = true;
                    }   break;
            }
        } else {
            // With one or two cards up, only this card turns back and leaves the selection; the
            // other stays up.
            switch (_listofclickedlabels.size()) {
                case 1:
                    _label.setIcon(_card.getBack());
                    _listofclickedlabels.remove(_label);
                    _listoftypes.remove(_card.getType());
                    _faceup = false;
                    break;                   
                case 2:
                    _label.setIcon(_card.getBack());
                    _listofclickedlabels.remove(_label);
                    _listoftypes.remove(_card.getType());
                    _faceup = false;
                    break;
            }
        }
        
        // This is checked after every press, but the list only shrinks when a matching pair is
        // removed.
        if (_listofalllabels.isEmpty()) {
            _mainframe.getFrame().dispose();
            new EndMenu(_mainframe);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        
    }
}
