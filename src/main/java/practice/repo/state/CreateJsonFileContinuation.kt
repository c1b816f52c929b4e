package practice.repo.state
