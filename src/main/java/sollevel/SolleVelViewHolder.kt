/*
 * Wraps one inflated SolleVelScoreBaseBinding row so the adapter can reach its views.
 */
package sollevel

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SolleVelScoreBaseBinding

class SolleVelViewHolder(val binding: SolleVelScoreBaseBinding) : RecyclerView.ViewHolder(binding.root)
